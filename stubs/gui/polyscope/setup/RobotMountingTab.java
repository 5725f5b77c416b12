/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package gui.polyscope.setup;

public class RobotMountingTab {
    public static final String SHOW_MOUNTING_ACTION = "showMountingAction.RobotMountingTab";
    public static final String BASE_ANGLE_LABEL_NAME = "baseAngleLabelName.RobotMountingTab";
}
