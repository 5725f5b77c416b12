/* Stand-in replacement for UR's com.ur.swing.ComponentDriver: Jemmy choosers by component name. */
package com.ur.swing;

import java.awt.Component;

import org.netbeans.jemmy.ComponentChooser;
import org.netbeans.jemmy.util.NameComponentChooser;

public class ComponentDriver {

    public static ComponentChooser withName(String name) {
        return new NameComponentChooser(name);
    }

    /** A component with that name that every other chooser accepts too. */
    public static ComponentChooser aComponent(final String name, final ComponentChooser... choosers) {
        return new ComponentChooser() {
            @Override
            public boolean checkComponent(Component component) {
                if (!name.equals(component.getName())) {
                    return false;
                }
                for (ComponentChooser chooser : choosers) {
                    if (!chooser.checkComponent(component)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public String getDescription() {
                return "component named " + name;
            }
        };
    }

    public static ComponentChooser showing() {
        return new ComponentChooser() {
            @Override
            public boolean checkComponent(Component component) {
                return component.isShowing();
            }

            @Override
            public String getDescription() {
                return "showing";
            }
        };
    }
}
