/* Stand-in for PolyScope, the host program: a named, bounded component drawn on the 3D canvas. */
package com.ur.polyscope.visualizer.j3dcomponent;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

public abstract class J3DComponent {
    private final String name;
    private final Rectangle bounds;

    protected J3DComponent(String name, Rectangle bounds) {
        this.name = name;
        this.bounds = bounds;
    }

    public String getName() {
        return name;
    }

    public Rectangle getBounds() {
        return new Rectangle(bounds);
    }

    /** Acts on a mouse event dispatched to it. */
    public abstract void dispatchEvent(MouseEvent event);
}
