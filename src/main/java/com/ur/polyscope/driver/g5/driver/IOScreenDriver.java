package com.ur.polyscope.driver.g5.driver;

/** Opens PolyScope's I/O screen with its header button. */
public class IOScreenDriver extends BaseDriver {

    public static final String IO_PANEL = "ioPanel.IOScreen";

    public IOScreenDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, IO_PANEL);
        // Every new instance pushes the header button, so constructing one navigates.
        push(buttonNamed("ioScreen.HeaderMenu"));
    }
}
