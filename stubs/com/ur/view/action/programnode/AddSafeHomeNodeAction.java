/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.view.action.programnode;

public class AddSafeHomeNodeAction {
    public static final String ADD_SAFE_HOME_NODE = "addSafeHomeNode.AddSafeHomeNodeAction";
}
