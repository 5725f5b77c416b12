/*
 * Maps named confirmation-dialog actions onto button pushes through a DialogDriver, and uses the
 * PolyScopeDriver only to wait for a dialog to close. Several methods push the same component
 * name, so they differ only in what the caller means. Which dialog reacts depends on what is open
 * when the method is called.
 */
package com.ur.polyscope.driver.g5.driver;

import com.ur.polyscope.driver.api.dialog.DialogDriver;
import com.ur.util.Waiting;

import java.util.concurrent.TimeUnit;

public class ConfirmationDialogDriver {

    private PolyScopeDriver polyScopeDriver;
    private DialogDriver dialogDriver;

    /**
     * Package-private, so instances come from code in this package that supplies both drivers.
     */
    ConfirmationDialogDriver(PolyScopeDriver polyScopeDriver, DialogDriver dialogDriver) {
        this.polyScopeDriver = polyScopeDriver;
        this.dialogDriver = dialogDriver;
    }


    public void pushRightButton() {
        dialogDriver.pushButton("rightArrowKey.MessageDialogPanel" );
    }

    public void pushNotNow() {
        dialogDriver.pushButton("notNow.MessageDialogPanel");
    }

    /**
     * Pushes the same component as pushAdaptSafetyConfiguration, pushLoadInstallation,
     * pushConfirm, pushSetInstallation, pushLoadWithoutSave and
     * pushUpdateProgramAndWaitUntilDialogClosed.
     */
    public void pushConfirmSafetyConfiguration() {
        dialogDriver.pushButton("confirm.confirmMessageDialog");
    }

    public void pushAdaptSafetyConfiguration() {
        dialogDriver.pushButton("confirm.confirmMessageDialog");
    }

    public void pushUpdateProgramAndWaitUntilDialogClosed() {
        dialogDriver.pushButton("confirm.confirmMessageDialog");
        // Polls until the set-installation-for-program dialog is no longer shown, allowing up to
        // 10 seconds; the other push methods return as soon as the button is pushed.
        Waiting.until(new Waiting.ItHappens() {
            @Override
            public boolean itHappened() {
                return !polyScopeDriver.isDialogShown(DialogWithTitle.SET_INSTALLATION_FOR_PROGRAM);
            }
        },10, TimeUnit.SECONDS);
    }

    public void pushLoadInstallation() {
        dialogDriver.pushButton("confirm.confirmMessageDialog");
    }

    public void pushConfirm() {
        dialogDriver.pushButton("confirm.confirmMessageDialog");
    }

    public void pushCancel() {
        dialogDriver.pushButton("cancel.confirmMessageDialog");
    }

    public void pushOK() {
        dialogDriver.pushButton("SafetyModeDialog.DEFAULT_SAFETY_BUTTON");
    }

    public void pushGoToLog() {
        dialogDriver.pushButton("SafetyModeDialog.LOG_BUTTON");
    }

    public void pushSetInstallation() {
        dialogDriver.pushButton("confirm.confirmMessageDialog");
    }

    public void pushLoadWithoutSave() {
        dialogDriver.pushButton("confirm.confirmMessageDialog");
    }

    /**
     * Same button as pushCancel and pushResetSafety.
     */
    public void pushDeclineSafety() {
        dialogDriver.pushButton("cancel.confirmMessageDialog");
    }

    public void pushDiscardChanges() {
        dialogDriver.pushButton("no.saveProgramChangesDialog");
    }

    public void pushResetSafety() {
        dialogDriver.pushButton("cancel.confirmMessageDialog");
    }
}
