/* Stand-in replacement for the PolyScope driver API (com.ur.polyscope.driver.api) that this bundle implements. */
package com.ur.polyscope.driver.api.program;

import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.ScreenDriver;

import java.util.Set;

public abstract class ProgramScreenDriver extends ScreenDriver<ProgramItemDriver, ProgramSection> {

    protected ProgramScreenDriver(MainScreen mainScreen, Set<ProgramItemDriver> items, Set<ProgramSection> sections, String driverShowingComponentName) {
        super(mainScreen, items, sections, driverShowingComponentName);
    }

    public abstract void selectCommandTab();
}
