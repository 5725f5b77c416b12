/*
 * Groups the save, load and new installation actions into one driver built on
 * SaveInstallationAsDriver, and reuses its press and specifyName for saving. Loading goes through
 * the Open menu and the shared open-file dialog, while new goes through the New menu. Both answer
 * known dialogs only when they are shown and both call applySafetyChanges. getLoadedInstallation
 * reads back the name in the header label, so callers can check which installation is active after
 * these steps.
 */
package com.ur.polyscope.driver.g5.driver.header;

import static com.ur.g5.polyscope.programandinstallation.infrastructure.ActiveProgramAndInstallationDisplay.ACTIVE_INSTALLATION_HEADER_LABEL;
import static com.ur.polyscope.driver.g5.driver.DialogWithTitle.SET_INSTALLATION_FOR_PROGRAM;
import static com.ur.polyscope.driver.g5.driver.DialogWithTitle.UNSAVED_INSTALLATION_CHANGES;

import com.ur.polyscope.driver.api.aspects.ScreenShotTaker;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.polyscope.filemanager.swing.driver.OpenFileDialogDriver;
import com.ur.view.polyscope.persistence.installation.InstallationFilePersistence;

import org.netbeans.jemmy.operators.JPopupMenuOperator;

/**
 * Acts as a gui driver for all installation persistence methods.
 */
public class InstallationPersistenceDriver extends SaveInstallationAsDriver {

    private final PolyScopeDriver polyScopeDriver;

    public InstallationPersistenceDriver(PolyScopeDriver polyScopeDriver) {
        super(polyScopeDriver);
        this.polyScopeDriver = polyScopeDriver;
    }
    
    @ScreenShotTaker
    public void saveInstallation(String installationName) {
        // press picks the save menu item before specifyName fills in the name and confirms,
        // accepting an overwrite if that dialog is shown.
        super.press();
        super.specifyName(installationName);
    }
    
    @ScreenShotTaker
    public void loadInstallation(String installationName) {
        JPopupMenuOperator pop = polyScopeDriver.getHeaderMenuDriver().selectOpenMenu();
        pushPopupMenuItem(pop, InstallationFilePersistence.LOAD_INSTALLATION);
        if (polyScopeDriver.isDialogShown(UNSAVED_INSTALLATION_CHANGES)) {
            polyScopeDriver.inDialog(UNSAVED_INSTALLATION_CHANGES).pushLoadWithoutSave();
        }     
        // The file is selected and opened only after the unsaved-changes dialog is cleared, and
        // applying safety changes comes last.
        OpenFileDialogDriver openFileDialogDriver = polyScopeDriver.getOpenFileDialogDriver();
        openFileDialogDriver.selectFile(installationName);
        openFileDialogDriver.openFile();
        polyScopeDriver.applySafetyChanges();
    }
    
    @ScreenShotTaker
    public void newInstallation() {
        JPopupMenuOperator pop = polyScopeDriver.getHeaderMenuDriver().selectNewMenu();
        pushPopupMenuItem(pop, InstallationFilePersistence.NEW_INSTALLATION);
        // Here safety changes are applied straight after the menu item is pushed, before the
        // unsaved-changes and set-installation dialogs are answered.
        polyScopeDriver.applySafetyChanges();
        if (polyScopeDriver.isDialogShown(UNSAVED_INSTALLATION_CHANGES)) {
            polyScopeDriver.inDialog(UNSAVED_INSTALLATION_CHANGES).pushLoadWithoutSave();
        }
        if (polyScopeDriver.isDialogShown(SET_INSTALLATION_FOR_PROGRAM)) {
            polyScopeDriver.inDialog(SET_INSTALLATION_FOR_PROGRAM).pushSetInstallation();
        }
    }
    
    @ScreenShotTaker
    public String getLoadedInstallation() {
        // Returns the text of the active installation header label exactly as displayed.
        return labelNamed(ACTIVE_INSTALLATION_HEADER_LABEL).getText();
    }
}
