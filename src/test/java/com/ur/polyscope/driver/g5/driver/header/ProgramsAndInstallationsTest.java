/*
 * Exercises program and installation persistence against the window's programs folder, through the
 * header driver and InstallationPersistenceDriver. Each test writes the files it needs with file,
 * runs a create, load or save, and then checks the loaded name and the button the window records
 * as pushed in a dialog found by its title. Tests mark the program or installation as changed
 * first, so that the unsaved-changes dialogs are reached.
 */
package com.ur.polyscope.driver.g5.driver.header;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static polyscope.standin.PolyScopeWindow.CANCEL;
import static polyscope.standin.PolyScopeWindow.CONFIRM;
import static polyscope.standin.PolyScopeWindow.DISCARD;

import com.ur.polyscope.driver.g5.driver.DialogWithTitle;
import com.ur.polyscope.driver.g5.driver.StandInTest;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class ProgramsAndInstallationsTest extends StandInTest {

    /**
     * Writes a file whose content is its own name into the window's folder and returns its path.
     */
    private static Path file(String name) throws Exception {
        return Files.writeString(window.getFolder().resolve(name), name);
    }

    /**
     * Looks up, by the dialog's title, which button the window recorded as pushed in that dialog.
     */
    private static String pushedIn(DialogWithTitle dialog) {
        return window.pushedInDialog(dialog.getTitle());
    }

    @Test
    public void programsAreCreatedDiscardingChangesSavedInASubdirectoryAndLoaded() throws Exception {
        OldHeaderMenuDriver header = polyScope.getHeaderMenuDriver();
        Files.createDirectories(window.getFolder().resolve("cell"));
        // The array names folders below the programs folder; cell is created first, and the
        // program is expected at cell/pick.urp.
        header.saveProgramAs("pick", new String[] {"cell"});
        assertTrue(Files.exists(window.getFolder().resolve("cell/pick.urp")));
        window.setProgramChanged(true);
        // With the program marked as changed, creating a program must answer the not-saved dialog
        // with Discard before the unnamed program appears.
        header.createProgram();
        assertEquals(DISCARD, pushedIn(DialogWithTitle.PROGRAM_HAS_NOT_BEEN_SAVED));
        assertEquals("<unnamed>", window.getLoadedProgram());
        file("weld.urp");
        // The loaded name is the file name without its .urp extension, so weld.urp shows as weld.
        header.loadProgram("weld.urp", false);
        assertEquals("weld", window.getLoadedProgram());
    }

    @Test
    public void loadingAProgramGetsRidOfTheUnsavedChangesPopup() throws Exception {
        file("glue.urp");
        window.setProgramChanged(true);
        // Unlike the earlier load, this one passes true and starts with unsaved changes; the
        // unsaved dialog is still expected to be answered with Discard.
        polyScope.getHeaderMenuDriver().loadProgram("glue.urp", true);
        assertEquals(DISCARD, pushedIn(DialogWithTitle.PROGRAM_HAS_NOT_BEEN_SAVED));
        assertEquals("glue", window.getLoadedProgram());
    }

    @Test
    public void aCreatedInstallationResetsSafetyWithThePassword() {
        // The driver needs this safety password. The unsaved-installation dialog is confirmed and
        // the new-installation safety dialog is cancelled, which leaves the default installation
        // loaded.
        polyScope.setSafetyPassword("safety");
        window.setInstallationChanged(true);
        polyScope.getHeaderMenuDriver().createInstallation();
        assertEquals(CONFIRM, pushedIn(DialogWithTitle.UNSAVED_INSTALLATION_CHANGES));
        assertEquals(CANCEL, pushedIn(DialogWithTitle.NEW_INSTALLATION_SAFETY_CONFIGURATION));
        assertEquals("default", window.getLoadedInstallation());
    }

    @Test
    public void anInstallationToUseLaterIsNotSetForTheLoadedProgram() throws Exception {
        file("sort.urp");
        polyScope.getHeaderMenuDriver().loadProgram("sort.urp", false);
        // CreateInstallationDriverImpl comes straight from the builder. With a program loaded, the
        // dialog asking to set the installation for that program must be cancelled.
        builder.get(CreateInstallationDriverImpl.class).createInstallationToUseLater();
        assertEquals(CANCEL, pushedIn(DialogWithTitle.SET_INSTALLATION_FOR_PROGRAM));
    }

    @Test
    public void installationsAreLoadedByNameAndSavedAsConfirmingTheOverwrite() throws Exception {
        file("base.installation");
        OldHeaderMenuDriver header = polyScope.getHeaderMenuDriver();
        header.loadInstallation("base.installation", true);
        assertEquals("base", window.getLoadedInstallation());
        // Saving under the existing name must confirm the overwrite dialog, and the file is then
        // expected to read base, the text file() first wrote into it.
        header.saveInstallationAs("base");
        assertEquals(CONFIRM, pushedIn(DialogWithTitle.CONFIRM_OVERWRITE));
        assertEquals("base", Files.readString(window.getFolder().resolve("base.installation")));
    }

    @Test
    public void thePersistenceDriverSavesLoadsAndMakesInstallations() {
        // Saves by bare name, which gives kept.installation in the folder, then makes a new
        // default installation and loads the saved file back by its full name.
        InstallationPersistenceDriver persistence = new InstallationPersistenceDriver(polyScope);
        persistence.saveInstallation("kept");
        assertTrue(Files.exists(window.getFolder().resolve("kept.installation")));
        persistence.newInstallation();
        assertEquals("default", persistence.getLoadedInstallation());
        persistence.loadInstallation("kept.installation");
        assertEquals("kept", persistence.getLoadedInstallation());
    }
}
