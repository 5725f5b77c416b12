/*
 * Drives the move screen, its auto move tab and the pose editor against the test window. After
 * each driver call the tests read back the joint angles and pose values the window holds. They
 * also check which screen shows after OK or cancel.
 */
package com.ur.polyscope.driver.g5.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ur.monitor.model.JointType;
import com.ur.polyscope.driver.api.move.AutoMoveScreenDriver;

import javax.swing.JButton;

import org.junit.Test;

public class MoveScreenTest extends StandInTest {

    @Test
    public void theMoveTabShowsAndOkClosesIt() {
        MoveScreenDriver move = polyScope.gotoMoveScreen(true);
        move.pressMouseOnEditPoseRight(JointType.ELBOW);
        // A delta of 0 demands exactly 1.0 for the elbow after one press on its right edit button.
        assertEquals(1.0, window.getJoint(JointType.ELBOW), 0);
        move.ok();
        assertTrue(move.isNotShowing());
        assertTrue(polyScope.isShowingRunScreen());
    }

    @Test
    public void okFailsWhenTheMoveTabStaysShown() {
        MoveScreenDriver move = polyScope.gotoMoveScreen(true);
        // The window ignores the next OK push, so the tab stays shown and ok fails with
        // AssertionError. The second ok is pushed normally and closes the tab.
        window.ignoreNextPush("ok.MoveTab");
        assertThrows(AssertionError.class, move::ok);
        move.ok();
    }

    @Test
    public void theAlignButtonOpensAutoMoveWhoseButtonsAreDrivenByName() {
        MoveScreenDriver move = polyScope.gotoMoveScreen(true);
        move.pressAlignButton();
        assertTrue(move.isShowing("autoMove.AutoMoveTab"));
        // The move screen is opened again after the align button has switched to auto move.
        move = polyScope.gotoMoveScreen(true);
        move.pressMouseOnEditPoseRight(JointType.BASE);
        AutoMoveScreenDriver autoMove = move.selectHomeScreen();
        assertTrue(autoMove.isShowing() && autoMove.isShowingButtonWithName("autoMove.AutoMoveTab"));
        assertFalse(autoMove.isShowingButtonWithName("MoveTab.alignButton"));
        autoMove.waitForButtonWithName("autoMove.AutoMoveTab");
        // waitForButtonWithName must only wait for the button, not press it. The pressed state is
        // read through window.read.
        assertFalse(window.read(() -> window.component("autoMove.AutoMoveTab", JButton.class).getModel().isPressed()));
        autoMove.pushButtonWithName("autoMove.AutoMoveTab");
        // Pushing the auto move button brings the base back to exactly 0 after the edit press
        // moved it.
        assertEquals(0, window.getJoint(JointType.BASE), 0);
        // Building an operator for a button name that the canvas doesn't hold fails at once with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> new AutoMoveScreenDriverImpl.J3DButtonOperator(polyScope, "robotCanvas.MoveTab", "missing.MoveTab"));
        autoMove.pushOkOnMoveTab();
        assertTrue(polyScope.getMoveScreenDriver().isNotShowing());
    }

    @Test
    public void thePoseEditorSetsItsValuesOnTheKeypadAndWarnsOutOfReach() {
        EditFeaturePoseScreenDriver pose = polyScope.gotoMoveScreen(true).editPose();
        pose.setXValue(100);
        pose.setYValue(-200);
        pose.setZValue(300);
        pose.setRXValue(0.5);
        pose.setRYValue(1.5);
        pose.setRZValue(-3);
        assertEquals(-200, pose.getYValue(), 0);
        assertFalse(pose.isShowingOutOfReachWarning());
        pose.ok();
        // The six values come back in X, Y, Z, RX, RY, RZ order as doubles, so 100 prints as 100.0
        // and -3 as -3.0.
        assertEquals("[100.0, -200.0, 300.0, 0.5, 1.5, -3.0]", java.util.Arrays.toString(window.getPose()));
        pose = polyScope.getMoveScreenDriver().editPose();
        pose.setXValue(2000);
        // An X of 2000 raises the warning where 100 didn't. cancel then leaves the stored X at
        // 100, and a new editor reads 100 back without the warning.
        assertTrue(pose.isShowingOutOfReachWarning());
        pose.cancel();
        assertEquals(100, window.getPose()[0], 0);
        pose = polyScope.getMoveScreenDriver().editPose();
        assertEquals(100, pose.getXValue(), 0);
        assertFalse(pose.isShowingOutOfReachWarning());
    }
}
