/*
 * Drives the header New menu to create a fresh installation and then clears whichever follow-up
 * dialogs appear. Both public entry points share createInstallation, which picks the menu item,
 * skips saving unsaved installation changes, resets safety when asked and types the stored safety
 * password. They differ only in how they answer the dialog offering to set the installation for
 * the program: press confirms it, while createInstallationToUseLater cancels it.
 */
package com.ur.polyscope.driver.g5.driver.header;

import static com.ur.polyscope.driver.g5.driver.DialogWithTitle.NEW_INSTALLATION_SAFETY_CONFIGURATION;
import static com.ur.polyscope.driver.g5.driver.DialogWithTitle.SET_INSTALLATION_FOR_PROGRAM;
import static com.ur.polyscope.driver.g5.driver.DialogWithTitle.UNSAVED_INSTALLATION_CHANGES;
import static com.ur.view.polyscope.persistence.installation.InstallationFilePersistence.NEW_INSTALLATION;

import com.ur.polyscope.driver.api.aspects.ScreenShotTaker;
import com.ur.polyscope.driver.api.header.CreateInstallationDriver;
import com.ur.polyscope.driver.g5.driver.EnterPasswordPanelDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.view.polyscope.persistence.installation.InstallationFilePersistence;

import javax.inject.Inject;

import org.netbeans.jemmy.operators.JPopupMenuOperator;

public class CreateInstallationDriverImpl extends CreateInstallationDriver {
    private final PolyScopeDriver polyScopeUI;
    private String safetyPassword;

    /**
     * The safety password comes in through injection and is reused by every later call to
     * createInstallation; the new installation key goes to the base class.
     */
    @Inject
    public CreateInstallationDriverImpl(PolyScopeDriver polyScopeUI, String safetyPassword) {
        super(polyScopeUI, InstallationFilePersistence.NEW_INSTALLATION);
        this.polyScopeUI = polyScopeUI;
        this.safetyPassword = safetyPassword;
    }
    
    @Override
    @ScreenShotTaker
    public void press() {
        createInstallation();
        // The dialog is answered only when it is shown, so a run where it does not appear ends
        // right after creation.
        if (polyScopeUI.isDialogShown(SET_INSTALLATION_FOR_PROGRAM)) {
            polyScopeUI.inDialog(SET_INSTALLATION_FOR_PROGRAM).pushConfirm();
        }
    }

    @ScreenShotTaker
    private void createInstallation() {
        JPopupMenuOperator pop = polyScopeUI.getHeaderMenuDriver().selectNewMenu();
        pushPopupMenuItem(pop, NEW_INSTALLATION);
        // The unsaved-changes dialog is checked first and the safety reset prompt second, and each
        // is answered only if it is currently shown.
        if (polyScopeUI.isDialogShown(UNSAVED_INSTALLATION_CHANGES)) {
            polyScopeUI.inDialog(UNSAVED_INSTALLATION_CHANGES).pushLoadWithoutSave();
        }
        if (polyScopeUI.isDialogShown(NEW_INSTALLATION_SAFETY_CONFIGURATION)) {
            polyScopeUI.inDialog(NEW_INSTALLATION_SAFETY_CONFIGURATION).pushResetSafety();
        }
        // The password panel is driven on every creation, with no check, after any of the dialogs
        // above.
        EnterPasswordPanelDriver enterPasswordPanelDriver = new EnterPasswordPanelDriver(polyScopeUI);
        enterPasswordPanelDriver.enterPassword(safetyPassword);
    }
    
    @ScreenShotTaker
    public void createInstallationToUseLater() {
        createInstallation();
        if (polyScopeUI.isDialogShown(SET_INSTALLATION_FOR_PROGRAM)) {
            polyScopeUI.inDialog(SET_INSTALLATION_FOR_PROGRAM).pushCancel();
        }
    }
    
}
