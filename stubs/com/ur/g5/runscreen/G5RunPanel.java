/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.g5.runscreen;

public class G5RunPanel {
    public static final String LOAD_PROGRAM = "loadProgram.G5RunPanel";
}
