/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package gui.commandpanels;

public class ScriptCard {
    public static final String EXPRESSION_EDITOR = "expressionEditor.ScriptCard";
}
