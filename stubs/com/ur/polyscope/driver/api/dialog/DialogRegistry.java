/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.dialog;

import java.awt.Component;
import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JDialog;

import org.netbeans.jemmy.ComponentChooser;
import org.netbeans.jemmy.operators.JDialogOperator;

/** Finds PolyScope's shown dialogs by title. */
public class DialogRegistry {

    public DialogDriver inDialog(String title) {
        return new DialogDriver(new JDialogOperator(titled(title)));
    }

    public DialogDriver inDialog(Dialog dialog) {
        return inDialog(dialog.getTitle());
    }

    /** Whether a dialog with that title shows once the events already posted are handled. */
    public boolean isDialogShown(String title) {
        try {
            EventQueue.invokeAndWait(() -> { });
        } catch (InterruptedException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
        return JDialogOperator.findJDialog(titled(title)) != null;
    }

    private static ComponentChooser titled(final String title) {
        return new ComponentChooser() {
            @Override
            public boolean checkComponent(Component component) {
                return component instanceof JDialog && component.isShowing()
                        && title.equals(((JDialog) component).getTitle());
            }

            @Override
            public String getDescription() {
                return "dialog titled " + title;
            }
        };
    }
}
