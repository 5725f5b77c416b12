/* Stand-in for PolyScope, the host program: a button on the 3D canvas, acting on a click inside its bounds. */
package com.ur.polyscope.visualizer.j3dcomponent;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

public class J3DButton extends J3DComponent {
    private final Runnable action;

    public J3DButton(String name, Rectangle bounds, Runnable action) {
        super(name, bounds);
        this.action = action;
    }

    @Override
    public void dispatchEvent(MouseEvent event) {
        if (event.getID() == MouseEvent.MOUSE_CLICKED && getBounds().contains(event.getPoint())) {
            action.run();
        }
    }
}
