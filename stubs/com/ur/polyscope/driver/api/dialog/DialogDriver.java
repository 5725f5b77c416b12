/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.dialog;

import com.ur.swing.ComponentDriver;

import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JDialogOperator;

/** Pushes the buttons of one shown dialog. */
public class DialogDriver {
    private final JDialogOperator dialog;

    public DialogDriver(JDialogOperator dialog) {
        this.dialog = dialog;
    }

    public void pushButton(String name) {
        new JButtonOperator(dialog, ComponentDriver.withName(name)).push();
    }
}
