/* Stand-in for PolyScope, the host program: the 3D view of the robot, with the components drawn on it. */
package com.ur.polyscope.visualizer;

import com.ur.polyscope.visualizer.j3dcomponent.J3DComponent;

import java.util.List;

import javax.swing.JComponent;

public class RobotCanvas3D extends JComponent {
    private final List<J3DComponent> components;

    public RobotCanvas3D(String name, List<J3DComponent> components) {
        setName(name);
        this.components = components;
    }

    public Iterable<J3DComponent> getJ3DComponents() {
        return components;
    }
}
