/*
 * Base driver for saving the installation: press picks the save installation item from the header
 * Save menu. specifyName is package-private so that InstallationPersistenceDriver can call it, and
 * it types the name into the file dialog's text picker and confirms. Callers must run press before
 * specifyName.
 */
package com.ur.polyscope.driver.g5.driver.header;

import static com.ur.polyscope.driver.g5.driver.DialogWithTitle.CONFIRM_OVERWRITE;
import static com.ur.view.polyscope.persistence.installation.InstallationFilePersistence.SAVE_INSTALLATION;

import com.ur.polyscope.driver.api.aspects.ScreenShotTaker;
import com.ur.polyscope.driver.api.header.HeaderMenuButtonDriver;
import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.polyscope.filemanager.swing.driver.OpenFileDialogDriver;
import com.ur.swing.text.driver.TextPickerOperator;

import javax.inject.Inject;

import org.netbeans.jemmy.operators.JPopupMenuOperator;

public class SaveInstallationAsDriver extends BaseDriver implements HeaderMenuButtonDriver {

    @Inject
    public SaveInstallationAsDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, SAVE_INSTALLATION);
    }
    
    @Override
    @ScreenShotTaker
    public void press() {
        JPopupMenuOperator pop = polyScopeUI.getHeaderMenuDriver().selectSaveMenu();
        pushPopupMenuItem(pop, SAVE_INSTALLATION);
    }
    
    @ScreenShotTaker
    void specifyName(String installationName) {
        OpenFileDialogDriver fileDialog = polyScopeUI.getOpenFileDialogDriver();
        TextPickerOperator textPicker = fileDialog.textPicker();
        // The steps run in order: type the name, click OK, confirm the overwrite dialog only if it
        // is shown, then wait for the picker to close.
        textPicker.setTextInField(installationName);
        textPicker.clickOk();
        if (polyScopeUI.isDialogShown(CONFIRM_OVERWRITE)){
            polyScopeUI.inDialog(CONFIRM_OVERWRITE).pushConfirm();
        }
        // Waiting comes last, so the method returns only after the picker has closed, whether or
        // not an overwrite was confirmed.
        textPicker.waitToClose();
    }
    
}
