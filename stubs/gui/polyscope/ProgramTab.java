/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package gui.polyscope;

public class ProgramTab {
    public static final String BASIC_NODES_SECTION = "basicNodesSection.ProgramTab";
    public static final String ADVANCED_NODES_SECTION = "advancedNodesSection.ProgramTab";
    public static final String WIZARD_NODES_SECTION = "wizardNodesSection.ProgramTab";
    public static final String URCAPS_NODES_SECTION = "urcapsNodesSection.ProgramTab";
}
