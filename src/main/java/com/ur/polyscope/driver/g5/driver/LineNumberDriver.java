/*
 * Drives the program's line-number gutter in tests. The constructor binds an operator to the
 * visible main window. Each click finds the line-number component by name inside that window and
 * calls its click method with the requested line.
 */
package com.ur.polyscope.driver.g5.driver;

import com.ur.swing.JemmyUtils;

import gui.polyscope.program.linenumbers.LineNumberComponent;

import java.awt.Component;

import javax.inject.Inject;

import org.netbeans.jemmy.ComponentChooser;
import org.netbeans.jemmy.operators.FrameOperator;
import org.netbeans.jemmy.operators.JComponentOperator;
import org.netbeans.jemmy.util.NameComponentChooser;

public class LineNumberDriver {
    private final FrameOperator mainFrameOperator;

    @Inject
    public LineNumberDriver() {
        // Wrapping the name matcher in the visibility check means a window with this name matches
        // only while it is shown.
        mainFrameOperator = new FrameOperator(new VisibleComponentChooser(new NameComponentChooser("urgui.URGUI")));
    }

    public void clickLineNumber(int lineNumberAtTheCenter) {
        final JComponentOperator lineNumberComponentOperator = JemmyUtils.getComponentByName(mainFrameOperator, LineNumberComponent.COMPONENT_NAME);
        // The click is a direct call on the underlying Swing component, not a simulated mouse
        // event.
        LineNumberComponent lineNumberComponent=(LineNumberComponent)lineNumberComponentOperator.getSource();
        lineNumberComponent.clickOnLineNumber(lineNumberAtTheCenter);
    }


    private class VisibleComponentChooser implements ComponentChooser {
        private ComponentChooser componentChooser;

        public VisibleComponentChooser(ComponentChooser componentChooser) {
            this.componentChooser = componentChooser;
        }

        @Override
        public boolean checkComponent(Component component) {
            // Visibility is tested first, so the wrapped chooser is consulted only for visible
            // components.
            if (!component.isVisible()) {
                return false;
            } else {
                if (componentChooser.checkComponent(component)) {
                    return true;
                } else return false;
            }
        }

        @Override
        public String getDescription() {
            return componentChooser.getDescription() + " AND is visible";
        }
    }

}
