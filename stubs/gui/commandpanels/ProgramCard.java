/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package gui.commandpanels;

public class ProgramCard {
    public static final String INITIAL_VARS_CHECKBOX = "initialVarsCheckbox.ProgramCard";
}
