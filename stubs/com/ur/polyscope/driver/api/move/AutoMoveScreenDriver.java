/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.move;

import com.ur.polyscope.driver.api.BaseDriver;
import com.ur.polyscope.driver.api.MainScreen;

/** The Move tab's automatic move screen, where buttons are held to move the robot. */
public abstract class AutoMoveScreenDriver extends BaseDriver {

    protected AutoMoveScreenDriver(MainScreen mainScreen, String driverShowingComponentName) {
        super(mainScreen, driverShowingComponentName);
    }

    public abstract void pushButtonWithName(String buttonName);

    public abstract void waitForButtonWithName(String buttonName);

    public abstract boolean isShowingButtonWithName(String buttonName);

    public abstract void pushOkOnMoveTab();
}
