/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.view.action;

public class UndoProgramAction {
    public static final String UNDO_PROGRAM_ACTION = "undoProgramAction.UndoProgramAction";
}
