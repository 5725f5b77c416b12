/* Stand-in replacement for UR's LogTabDriver: the screen component that opens PolyScope's Log screen. */
package com.ur.polyscope.logging.swing.driver;

import com.ur.polyscope.driver.api.BaseDriver;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.ScreenComponentDriver;

import javax.inject.Inject;

public class LogTabDriver extends BaseDriver implements ScreenComponentDriver {
    public static final String LOG_TABLE = "logTable.LogTab";

    @Inject
    public LogTabDriver(MainScreen mainScreen) {
        super(mainScreen, LOG_TABLE);
    }

    @Override
    public void select() {
        push(buttonNamed("logScreen.HeaderMenu"));
    }
}
