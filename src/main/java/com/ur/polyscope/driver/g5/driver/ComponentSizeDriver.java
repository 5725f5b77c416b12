package com.ur.polyscope.driver.g5.driver;

import com.ur.g5.polyscope.HeaderMenu;

/** Reads the sizes of PolyScope's components. */
public class ComponentSizeDriver extends BaseDriver {

    public ComponentSizeDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, HeaderMenu.HEADER_MENU);
    }
}
