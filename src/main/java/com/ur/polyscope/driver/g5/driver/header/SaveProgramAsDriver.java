/*
 * Saves the program under a new name from the header's save menu. press opens that menu through
 * the header menu driver and pushes the Save Program As item. specifyDirectoryAndName then steps
 * the file dialog down into the given subdirectories before the name is entered.
 */
package com.ur.polyscope.driver.g5.driver.header;

import com.ur.polyscope.driver.api.aspects.ScreenShotTaker;
import com.ur.polyscope.driver.api.header.HeaderMenuButtonDriver;
import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.polyscope.filemanager.swing.driver.OpenFileDialogDriver;

import javax.inject.Inject;

import org.netbeans.jemmy.operators.JPopupMenuOperator;

public class SaveProgramAsDriver extends BaseDriver implements HeaderMenuButtonDriver {

    public static final String SAVE_PROGRAM_AS = "saveProgramAs.ProgramFilePersistence";

    @Inject
    public SaveProgramAsDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, SAVE_PROGRAM_AS);
    }

    @Override
    @ScreenShotTaker
    public void press() {
        JPopupMenuOperator pop = polyScopeUI.getHeaderMenuDriver().selectSaveMenu();
        pushPopupMenuItem(pop, SAVE_PROGRAM_AS);
    }

    /** Opens each subdirectory in turn, then saves the program under that name there. */
    @ScreenShotTaker
    void specifyDirectoryAndName(String programName, String[] subDirectories) {
        OpenFileDialogDriver fileDialog = polyScopeUI.getOpenFileDialogDriver();
        // The subdirectories are selected and opened in array order, so {"a", "b"} ends in a/b
        // below the dialog's starting directory. An empty array names the file where the dialog
        // starts.
        for (String subDirectory : subDirectories) {
            fileDialog.selectFile(subDirectory);
            fileDialog.openFile();
        }
        // Entering the name is left to a new SaveInstallationAsDriver built on the same window
        // driver.
        new SaveInstallationAsDriver(polyScopeUI).specifyName(programName);
    }
}
