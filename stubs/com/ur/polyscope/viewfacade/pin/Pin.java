/* Stand-in for PolyScope, the host program: an I/O pin, as a set command card lists it. */
package com.ur.polyscope.viewfacade.pin;

public class Pin {
    private final String name;

    public Pin(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
