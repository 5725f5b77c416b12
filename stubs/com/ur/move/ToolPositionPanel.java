/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.move;

public class ToolPositionPanel {
    public static final String SHOW_EDIT_POSE_ACTION = "showEditPoseAction.ToolPositionPanel";
}
