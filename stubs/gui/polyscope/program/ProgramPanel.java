/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package gui.polyscope.program;

public class ProgramPanel {
    public static final String PROGRAM_PANEL_TABS = "programPanelTabs.ProgramPanel";
}
