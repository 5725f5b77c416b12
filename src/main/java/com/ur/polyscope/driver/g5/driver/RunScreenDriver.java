package com.ur.polyscope.driver.g5.driver;

import com.ur.g5.runscreen.G5RunPanel;

import javax.inject.Inject;

/** Opens PolyScope's Run screen with its header button. */
public class RunScreenDriver extends BaseDriver {

    @Inject
    public RunScreenDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, G5RunPanel.LOAD_PROGRAM);
        // Constructing one, by injection too, pushes the Run header button.
        push(buttonNamed("runScreen.HeaderMenu"));
    }
}
