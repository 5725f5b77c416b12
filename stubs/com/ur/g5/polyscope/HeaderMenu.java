/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.g5.polyscope;

public class HeaderMenu {
    public static final String HEADER_MENU = "headerMenu.HeaderMenu";
}
