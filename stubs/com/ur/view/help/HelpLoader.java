/* Stand-in for PolyScope, the host program: the help shown beside a screen. */
package com.ur.view.help;

public class HelpLoader {
    private static volatile Runnable onReset = () -> { };

    /** What the host does when the help is reset: it hides the help. */
    public static void setOnReset(Runnable action) {
        onReset = action;
    }

    public static void resetHelp() {
        onReset.run();
    }
}
