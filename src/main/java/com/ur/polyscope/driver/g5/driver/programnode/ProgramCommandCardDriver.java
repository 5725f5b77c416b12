/*
 * Drives the program command card: the constructor hands the base driver the initial-variables
 * checkbox name, and clickSetInitialVariableCheckbox clicks that same checkbox with the mouse.
 */
package com.ur.polyscope.driver.g5.driver.programnode;

import com.ur.polyscope.driver.api.aspects.ScreenShotTaker;
import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;

import gui.commandpanels.ProgramCard;

public class ProgramCommandCardDriver extends BaseDriver implements CommandCardDriver {
    public ProgramCommandCardDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, ProgramCard.INITIAL_VARS_CHECKBOX);
    }

    @ScreenShotTaker
    public void clickSetInitialVariableCheckbox() {
        checkBoxNamed(ProgramCard.INITIAL_VARS_CHECKBOX).clickMouse();
    }
}
