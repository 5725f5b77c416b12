/* Stand-in for PolyScope, the host program: a panel of components on the 3D canvas. */
package com.ur.polyscope.visualizer.j3dcomponent;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.List;

public class J3DPanel extends J3DComponent {
    private final List<J3DComponent> children;

    public J3DPanel(String name, Rectangle bounds, List<J3DComponent> children) {
        super(name, bounds);
        this.children = children;
    }

    public List<J3DComponent> getChildren() {
        return children;
    }

    @Override
    public void dispatchEvent(MouseEvent event) {
        children.forEach(child -> child.dispatchEvent(event));
    }
}
