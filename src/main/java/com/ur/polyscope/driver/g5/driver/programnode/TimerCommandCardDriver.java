/*
 * Drives the timer command card: three methods click the start, stop or reset radio button, three
 * matching methods report which of them is selected, and getAttributesCombobox exposes the
 * variable selector.
 */
package com.ur.polyscope.driver.g5.driver.programnode;

import com.ur.polyscope.driver.api.aspects.ScreenShotTaker;
import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;

import gui.commandpanels.TimerCard;

import org.netbeans.jemmy.operators.JComboBoxOperator;

public class TimerCommandCardDriver extends BaseDriver implements CommandCardDriver {
    public TimerCommandCardDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, TimerCard.START_TIMER);
    }

    @ScreenShotTaker
    public void selectStart() {
        this.radioButtonNamed(TimerCard.START_TIMER).clickMouse();
    }

    @ScreenShotTaker
    public void selectStop() {
        this.radioButtonNamed(TimerCard.STOP_TIMER).clickMouse();
    }

    @ScreenShotTaker
    public void selectReset() {
        this.radioButtonNamed(TimerCard.RESET_TIMER).clickMouse();
    }

    /**
     * The is...Selected checks read the button state directly and, unlike the clicking methods,
     * carry no screenshot annotation.
     */
    public boolean isStopSelected() {
        return this.radioButtonNamed(TimerCard.STOP_TIMER).isSelected();
    }

    public boolean isStartSelected() {
        return this.radioButtonNamed(TimerCard.START_TIMER).isSelected();
    }

    public boolean isResetSelected() {
        return this.radioButtonNamed(TimerCard.RESET_TIMER).isSelected();
    }

    @ScreenShotTaker
    public JComboBoxOperator getAttributesCombobox() {
        // Returns the raw Jemmy operator, so callers work the variable selector themselves.
        return comboBoxNamed(TimerCard.VARIABLE_SELECTOR);
    }
}
