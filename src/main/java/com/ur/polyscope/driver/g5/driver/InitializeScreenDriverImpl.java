/*
 * Selects the initialize screen by pushing the header's initRobotScreen button. Injection supplies
 * MainScreen, and the On button's name goes to the superclass as the screen's showing name.
 */
package com.ur.polyscope.driver.g5.driver;

import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.aspects.Screenshot;
import com.ur.polyscope.driver.api.init.InitializeScreenDriver;

import javax.inject.Inject;

public class InitializeScreenDriverImpl extends InitializeScreenDriver {

    public static final String ON_BUTTON = "onButton.InitializeScreen";

    @Inject
    protected InitializeScreenDriverImpl(MainScreen mainScreen) {
        super(mainScreen, ON_BUTTON);
    }

    @Screenshot
    @Override
    public void select() {
        push(buttonNamed("initRobotScreen.HeaderMenu"));
    }
}
