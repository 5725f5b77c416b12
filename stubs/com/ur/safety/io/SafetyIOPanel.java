/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.safety.io;

public class SafetyIOPanel {
    public static final String INPUT_0_AND_1 = "input0And1.SafetyIOPanel";
    public static final String OUTPUT_0_AND_1 = "output0And1.SafetyIOPanel";
}
