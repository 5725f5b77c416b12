/*
 * Implements the load-installation header action: press opens the Open menu, picks the load
 * installation item and skips saving if the unsaved installation changes dialog is shown.
 * chooseInstallation then returns the shared open-file dialog driver, so callers select and open
 * the file themselves after calling press.
 */
package com.ur.polyscope.driver.g5.driver.header;

import static com.ur.polyscope.driver.g5.driver.DialogWithTitle.UNSAVED_INSTALLATION_CHANGES;
import static com.ur.view.polyscope.persistence.installation.InstallationFilePersistence.LOAD_INSTALLATION;

import com.ur.polyscope.driver.api.aspects.ScreenShotTaker;
import com.ur.polyscope.driver.api.header.LoadInstallationDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.polyscope.filemanager.swing.driver.OpenFileDialogDriver;

import javax.inject.Inject;

import org.netbeans.jemmy.operators.JPopupMenuOperator;

public class LoadInstallationDriverImpl extends LoadInstallationDriver {

    private final PolyScopeDriver polyScopeUI;

    @Inject
    public LoadInstallationDriverImpl(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, LOAD_INSTALLATION);
        this.polyScopeUI = polyScopeUI;
    }

    @Override
    @ScreenShotTaker
    public void press() {
        JPopupMenuOperator pop = polyScopeUI.getHeaderMenuDriver().selectOpenMenu();
        pushPopupMenuItem(pop, LOAD_INSTALLATION);
        // When that dialog is not shown, press returns as soon as the item is pushed.
        if (polyScopeUI.isDialogShown(UNSAVED_INSTALLATION_CHANGES)) {
            polyScopeUI.inDialog(UNSAVED_INSTALLATION_CHANGES).pushLoadWithoutSave();
        }
    }
    
    @Override
    @ScreenShotTaker
    public OpenFileDialogDriver chooseInstallation() {
        // No UI action happens here; the caller drives the returned dialog.
        return polyScopeUI.getOpenFileDialogDriver();
    }

}
