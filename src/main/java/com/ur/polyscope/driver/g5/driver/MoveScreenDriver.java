/*
 * Drives the Move screen. The constructor can navigate there through the header menu, and
 * visibility is judged by the screen's 3D OK button. The other methods press its align, OK,
 * edit-pose and joint-label controls and return drivers for the screens they open.
 */
package com.ur.polyscope.driver.g5.driver;

import com.ur.monitor.model.JointType;
import com.ur.move.JointPositionVectorPanel;
import com.ur.move.ToolPositionPanel;
import com.ur.polyscope.driver.api.move.AutoMoveScreenDriver;
import com.ur.util.Waiting;

import java.util.concurrent.TimeUnit;

import org.netbeans.jemmy.operators.JLabelOperator;

public class MoveScreenDriver extends BaseDriver {

    public MoveScreenDriver(PolyScopeDriver polyScopeUI, boolean driveToScreen) {
        super(polyScopeUI, "robotCanvas.MoveTab");
        if (driveToScreen) {
            push(buttonNamed("moveScreen.HeaderMenu"));
        }
    }

    @Override
    public boolean isShowing() {
        // Polls a fresh CanvasIsShowing for up to 3 seconds; it returns true as soon as the OK
        // button on the robot canvas reports itself showing.
        return Waiting.until(new CanvasIsShowing(), 3, TimeUnit.SECONDS);
    }

    private class CanvasIsShowing implements Waiting.ItHappens {
        AutoMoveScreenDriverImpl.J3DButtonOperator button = new AutoMoveScreenDriverImpl.J3DButtonOperator(polyScopeUI, "robotCanvas.MoveTab", "ok.MoveTab");
        @Override
        public boolean itHappened() {
            return button.isShowing();
        }
    }

    public boolean isNotShowing() {
        return isNotShowing("MoveTab.alignButton", 10, TimeUnit.SECONDS);
    }

    public AutoMoveScreenDriver selectHomeScreen() {
        push(buttonNamed("MoveTab.alignButton"));
        return new AutoMoveScreenDriverImpl(polyScopeUI);
    }

    public void pressAlignButton() {
        push(buttonNamed("MoveTab.alignButton"));
    }

    public void ok() {
        push(button3dNamed("robotCanvas.MoveTab", "ok.MoveTab"));
        // The short wait gives the screen time to close. The assertion then checks again through
        // isNotShowing, which has its own 10-second limit.
        Waiting.until(this::isNotShowing, 1, TimeUnit.SECONDS);
        assertTrue("MoveScreen is still shown after ok button pressed", isNotShowing());
    }

    public EditFeaturePoseScreenDriver editPose() {
        textFieldNamed(ToolPositionPanel.SHOW_EDIT_POSE_ACTION).clickMouse();
        return new EditFeaturePoseScreenDriver(polyScopeUI);
    }

    public void pressMouseOnEditPoseRight(JointType joint) {
        pressMouseLabelNamed(JointPositionVectorPanel.ClickEditPose.RIGHT.componentNameFor(joint));
    }

    private void pressMouseLabelNamed(String elementId) {
        JLabelOperator operator = labelNamed(elementId);
        // A missing label becomes an IllegalStateException naming the element instead of a null
        // dereference.
        if (operator != null) {
            operator.pressMouse();
        } else {
            throw new IllegalStateException("Cannot press mouse on an element:  " + elementId);
        }
    }
}
