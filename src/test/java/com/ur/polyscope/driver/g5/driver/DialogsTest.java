/*
 * Checks the confirmation and message dialog drivers against dialogs that the test window shows on
 * demand. Each check shows a dialog with a title, a dialog type and a button. It then runs one
 * driver call and asks the window which button was pushed in the dialog with that title. For the
 * confirmation dialog the check also confirms that the dialog no longer shows afterwards.
 */
package com.ur.polyscope.driver.g5.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static polyscope.standin.PolyScopeWindow.CANCEL;
import static polyscope.standin.PolyScopeWindow.CONFIRM;
import static polyscope.standin.PolyScopeWindow.DISCARD;
import static polyscope.standin.PolyScopeWindow.LEFT_ARROW;
import static polyscope.standin.PolyScopeWindow.NOT_NOW;
import static polyscope.standin.PolyScopeWindow.RIGHT_ARROW;
import static polyscope.standin.PolyScopeWindow.SAFETY_LOG;
import static polyscope.standin.PolyScopeWindow.SAFETY_OK;

import com.ur.swing.dialog.URDialogType;

import java.util.function.Consumer;

import org.junit.Test;

public class DialogsTest extends StandInTest {

    /**
     * Shows the safety message dialog offering the given button and runs the push on the driver
     * that inDialog returns. It then checks that the window recorded that button and that no
     * dialog with the title still shows.
     */
    private void assertPushes(String button, Consumer<ConfirmationDialogDriver> push) {
        DialogWithTitle dialog = DialogWithTitle.SAFETY_MESSAGE;
        window.showDialog(dialog.getTitle(), URDialogType.CONFIRM, button);
        assertTrue(polyScope.isDialogShown(dialog));
        // This call passes the DialogWithTitle itself, while the check below passes its title
        // string, so both forms of lookup are exercised.
        push.accept(polyScope.inDialog(dialog));
        assertEquals(button, window.pushedInDialog(dialog.getTitle()));
        assertFalse(polyScope.isDialogShown(dialog.getTitle()));
    }

    @Test
    public void eachConfirmationPushClosesTheDialogWithItsButton() {
        // Several methods share a button: six are expected to push CONFIRM and three CANCEL. Each
        // is therefore checked against the button it pushes, not against its name.
        assertPushes(RIGHT_ARROW, ConfirmationDialogDriver::pushRightButton);
        assertPushes(NOT_NOW, ConfirmationDialogDriver::pushNotNow);
        assertPushes(CONFIRM, ConfirmationDialogDriver::pushConfirmSafetyConfiguration);
        assertPushes(CONFIRM, ConfirmationDialogDriver::pushAdaptSafetyConfiguration);
        assertPushes(CONFIRM, ConfirmationDialogDriver::pushLoadInstallation);
        assertPushes(CONFIRM, ConfirmationDialogDriver::pushConfirm);
        assertPushes(CONFIRM, ConfirmationDialogDriver::pushSetInstallation);
        assertPushes(CONFIRM, ConfirmationDialogDriver::pushLoadWithoutSave);
        assertPushes(CANCEL, ConfirmationDialogDriver::pushCancel);
        assertPushes(CANCEL, ConfirmationDialogDriver::pushDeclineSafety);
        assertPushes(CANCEL, ConfirmationDialogDriver::pushResetSafety);
        assertPushes(SAFETY_OK, ConfirmationDialogDriver::pushOK);
        assertPushes(SAFETY_LOG, ConfirmationDialogDriver::pushGoToLog);
        assertPushes(DISCARD, ConfirmationDialogDriver::pushDiscardChanges);
    }

    @Test
    public void updateProgramWaitsUntilTheDialogFoundByTitleCloses() {
        String title = DialogWithTitle.SET_INSTALLATION_FOR_PROGRAM.getTitle();
        window.showDialog(title, URDialogType.CONFIRM, CONFIRM);
        // The dialog is found by its title string, and the push waits for it to close, so the
        // recorded button can be read right after.
        polyScope.inDialog(title).pushUpdateProgramAndWaitUntilDialogClosed();
        assertEquals(CONFIRM, window.pushedInDialog(title));
    }

    @Test
    public void applySafetyChangesConfirmsThenOksTheChecksumPopup() {
        String checksum = DialogWithTitle.SAFETY_CHECKSUM_MAY_CHANGE.getTitle();
        // Both dialogs show before the call. applySafetyChanges must push CONFIRM in "Apply" and
        // the right arrow in the checksum message, and both recorded buttons are checked.
        window.showDialog(checksum, URDialogType.MESSAGE, RIGHT_ARROW);
        window.showDialog("Apply", URDialogType.CONFIRM, CONFIRM);
        polyScope.applySafetyChanges();
        assertEquals(CONFIRM, window.pushedInDialog("Apply"));
        assertEquals(RIGHT_ARROW, window.pushedInDialog(checksum));
    }

    /**
     * A fixed title of "Dialog" checks that these calls find their button by name, whatever the
     * dialog's title is.
     */
    private void assertPushed(URDialogType type, String button, Runnable push) {
        window.showDialog("Dialog", type, button);
        push.run();
        assertEquals(button, window.pushedInDialog("Dialog"));
    }

    @Test
    public void theMessageAndConfirmDialogsArePushedByName() {
        // The runtime exception dialog is a message dialog closed with the left arrow; the other
        // three calls push buttons in a confirm dialog.
        assertPushed(URDialogType.MESSAGE, LEFT_ARROW, polyScope::closeRuntimeExceptionDialog);
        assertPushed(URDialogType.CONFIRM, CANCEL, polyScope::revertSafetyChanges);
        assertPushed(URDialogType.CONFIRM, CANCEL, polyScope::declineSafetyConfiguration);
        assertPushed(URDialogType.CONFIRM, CONFIRM, polyScope::useItForNowMessage);
    }
}
