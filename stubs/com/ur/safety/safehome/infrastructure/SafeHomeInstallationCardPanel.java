/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.safety.safehome.infrastructure;

public class SafeHomeInstallationCardPanel {
    public static final String SHOW_SAFE_HOME_ACTION = "showSafeHomeAction.SafeHomeInstallationCardPanel";
    public static final String SET_POSITION = "setPosition.SafeHomeInstallationCardPanel";
    public static final String ZERO_POSITION = "zeroPosition.SafeHomeInstallationCardPanel";
}
