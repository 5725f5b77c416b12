/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api;

import com.ur.injection.Builder;
import com.ur.polyscope.driver.api.dialog.DialogRegistry;
import com.ur.swing.ComponentDriver;

import org.netbeans.jemmy.operators.JFrameOperator;

/** An operator on PolyScope's main frame, with the registries of its dialogs and screen components. */
public class MainScreen extends JFrameOperator {
    public static final String FRAME_NAME = "urgui.URGUI";

    private final Builder builder;

    public MainScreen(Builder builder) {
        super(ComponentDriver.aComponent(FRAME_NAME, ComponentDriver.showing()));
        this.builder = builder;
    }

    public DialogRegistry getDialogRegistry() {
        return new DialogRegistry();
    }

    public ScreenComponentRegistry getScreenComponentRegistry() {
        return builder.get(ScreenComponentRegistry.class);
    }
}
