package com.ur.polyscope.driver.g5.driver;

import com.ur.g5.polyscope.HeaderMenu;

/** PolyScope's header menu, as the driver that PolyScopeDriver.getComponentSizeDriver hands out. */
public class ComponentSizeDriver extends BaseDriver {

    public ComponentSizeDriver(PolyScopeDriver polyScopeUI) {
        // The header menu is the component this driver counts as showing.
        super(polyScopeUI, HeaderMenu.HEADER_MENU);
    }
}
