/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api;

import com.ur.swing.ComponentDriver;

import java.awt.Window;

import org.netbeans.jemmy.operators.AbstractButtonOperator;
import org.netbeans.jemmy.operators.ComponentOperator;
import org.netbeans.jemmy.operators.JMenuItemOperator;
import org.netbeans.jemmy.operators.JPopupMenuOperator;
import org.netbeans.jemmy.operators.JTabbedPaneOperator;

/** Drives a part of PolyScope that shows while the component with the given name shows. */
public class BaseDriver {
    protected final MainScreen mainScreen;
    private final String driverShowingComponentName;

    public BaseDriver(MainScreen mainScreen, String driverShowingComponentName) {
        this.mainScreen = mainScreen;
        this.driverShowingComponentName = driverShowingComponentName;
    }

    public boolean isShowing() {
        return isShowing(driverShowingComponentName);
    }

    /** Whether a component with that name shows now, in any of PolyScope's windows. */
    public boolean isShowing(String name) {
        for (Window window : Window.getWindows()) {
            if (window.isShowing() && ComponentOperator.findComponent(window,
                    ComponentDriver.aComponent(name, ComponentDriver.showing())) != null) {
                return true;
            }
        }
        return false;
    }

    public AbstractButtonOperator buttonNamed(String name) {
        return new AbstractButtonOperator(mainScreen, ComponentDriver.aComponent(name, ComponentDriver.showing()));
    }

    public JTabbedPaneOperator tabbedPaneNamed(String name) {
        return new JTabbedPaneOperator(mainScreen, ComponentDriver.aComponent(name, ComponentDriver.showing()));
    }

    public void push(AbstractButtonOperator button) {
        button.push();
    }

    public void pushPopupMenuItem(JPopupMenuOperator popupMenu, String name) {
        new JMenuItemOperator(popupMenu, ComponentDriver.withName(name)).push();
    }

}
