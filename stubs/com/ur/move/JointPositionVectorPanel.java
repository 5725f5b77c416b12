/* Stand-in for PolyScope, the host program: the Move tab's joint panel, each joint with edit-pose labels on its left and right. */
package com.ur.move;

import com.ur.monitor.model.JointType;

public class JointPositionVectorPanel {

    public enum ClickEditPose {
        LEFT, RIGHT;

        public String componentNameFor(JointType joint) {
            return "editPose" + name() + joint.name() + ".JointPositionVectorPanel";
        }
    }
}
