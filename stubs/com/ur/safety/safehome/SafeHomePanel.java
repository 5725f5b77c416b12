/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.safety.safehome;

public class SafeHomePanel {
    public static final String SYNC_SAFE_HOME = "syncSafeHome.SafeHomePanel";
    public static final String DELETE_SAFE_HOME = "deleteSafeHome.SafeHomePanel";
}
