/*
 * Injected driver for the safe home program node: it is built on the main screen with the
 * add-safe-home-node action name, and select pushes the button that bears that same name.
 */
package com.ur.polyscope.driver.g5.driver.programnode;

import com.ur.polyscope.driver.api.BaseDriver;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.aspects.ScreenShotTaker;
import com.ur.polyscope.driver.api.program.ProgramItemDriver;
import com.ur.view.action.programnode.AddSafeHomeNodeAction;

import javax.inject.Inject;

public class SafeHomeNodeDriver extends BaseDriver implements ProgramItemDriver {
    @Inject
    protected SafeHomeNodeDriver(MainScreen mainScreen) {
        super(mainScreen, AddSafeHomeNodeAction.ADD_SAFE_HOME_NODE);
    }

    @Override
    @ScreenShotTaker
    public void select() {
        this.push(this.buttonNamed(AddSafeHomeNodeAction.ADD_SAFE_HOME_NODE));
    }
}
