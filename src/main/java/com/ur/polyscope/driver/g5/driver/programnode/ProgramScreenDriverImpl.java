/*
 * Drives the program screen through the main screen. select opens the screen from the header menu
 * button, pushing it twice when needed, and selectCommandTab switches the screen's tab pane to its
 * first tab. The injected item drivers, sections and undo action name go to the parent class
 * unchanged.
 */
package com.ur.polyscope.driver.g5.driver.programnode;

import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.aspects.ScreenShotTaker;
import com.ur.polyscope.driver.api.program.ProgramItemDriver;
import com.ur.polyscope.driver.api.program.ProgramScreenDriver;
import com.ur.polyscope.driver.api.program.ProgramSection;
import com.ur.view.action.UndoProgramAction;

import gui.polyscope.program.ProgramPanel;

import java.util.Set;

import javax.inject.Inject;

import org.netbeans.jemmy.operators.AbstractButtonOperator;

public class ProgramScreenDriverImpl extends ProgramScreenDriver {
    @Inject
    protected ProgramScreenDriverImpl(MainScreen mainScreen,
                                      Set<ProgramItemDriver> programItemDrivers,
                                      Set<ProgramSection> programSections) {
        super(mainScreen, programItemDrivers, programSections, UndoProgramAction.UNDO_PROGRAM_ACTION);
    }

    @ScreenShotTaker
    public void select() {
        // Pushes only when the header menu button is showing; otherwise select throws
        // IllegalStateException and pushes nothing.
        if (this.isShowing("programScreen.HeaderMenu")) {
            final AbstractButtonOperator programButtonOperator = this
                .buttonNamed("programScreen.HeaderMenu");
            programButtonOperator.push();
            // A second push is needed when the first one did not open the program screen
            if (!isShowing(UndoProgramAction.UNDO_PROGRAM_ACTION)) {
                programButtonOperator.push();
            }
            return;
        }

        throw new IllegalStateException("Program button is not shown");
    }

    @Override
    @ScreenShotTaker
    public void selectCommandTab() {
        // Index 0 is the first of the program panel tabs; the call does not check that tab's
        // title.
        this.tabbedPaneNamed(ProgramPanel.PROGRAM_PANEL_TABS).setSelectedIndex(0);
    }
}
