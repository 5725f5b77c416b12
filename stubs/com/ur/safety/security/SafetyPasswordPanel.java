/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.safety.security;

public class SafetyPasswordPanel {
    public static final String PASSWORD_FIELD = "passwordField.SafetyPasswordPanel";
    public static final String UNLOCK = "unlock.SafetyPasswordPanel";
    public static final String LOCK = "lock.SafetyPasswordPanel";
}
