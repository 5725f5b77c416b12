/*
 * Drives the robot limits safety screen through Jemmy operators that are looked up by component
 * name: one slider for the limits mode, plus radio buttons for factory preset or custom settings.
 * Each of the four setter methods selects the custom settings radio button and then types fixed
 * text into the eight normal-mode or reduced-mode number fields. The matching verify methods
 * assert that custom settings is selected and compare each field's text with the same strings the
 * setters typed. The slider checks read the current slider value and compare it with the two
 * end-position constants, so a setter and its paired check always use one shared value.
 */
package com.ur.polyscope.driver.g5.driver.installation.safety;

import com.ur.polyscope.driver.api.aspects.ScreenShotTaker;
import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.safety.generallimits.infrastructure.G5RobotLimitsPanel;
import com.ur.safety.generallimits.infrastructure.GeneralLimitsPanel;

import org.netbeans.jemmy.operators.JRadioButtonOperator;
import org.netbeans.jemmy.operators.JSliderOperator;

/**
 * A driver bound to the general limits panel. The helpers it calls (sliderNamed, radioButtonNamed,
 * setNumberValue, getTextFieldValue) come from BaseDriver, and each call looks up its component
 * again by name.
 */
public class RobotLimitsDriver extends BaseDriver {

    /**
     * Slider value that counts as most restricted; setSafetyModeSelectorToMaximumRestriction
     * writes it and isSafetyModeSetToMaximumRestriction compares against it, so both stay in step
     * if it changes.
     */
    private static final int MOST_RESTRICTED_MODE = 0;
    /**
     * Slider value that counts as least restricted, shared in the same way by the
     * least-restriction setter and check.
     */
    private static final int LEAST_RESTRICTED_MODE = 3;

    /**
     * Hands the slider's component name to the base driver, then fails at once through assertTrue
     * if the panel is not showing, so a constructed driver has already passed that check.
     */
    public RobotLimitsDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, GeneralLimitsPanel.LIMITS_MODE_SELECTOR);
        assertTrue("GeneralLimitsPanel is not showing", isShowing());
    }

    /**
     * Delegates to the base check with no added logic; the constructor relies on it.
     */
    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    // Flips the slider between positions 1 and 2
    @ScreenShotTaker
    public void changeSafetyModeSelector() {
        JSliderOperator modeSelector = sliderNamed(GeneralLimitsPanel.LIMITS_MODE_SELECTOR);
        // Any value other than 1 goes to 1, so the result is only a true flip when starting at 1
        // or 2. For example, 1 becomes 2, 2 becomes 1, and 0 or 3 becomes 1.
        modeSelector.setValue(modeSelector.getValue() == 1 ? 2 : 1);
    }

    @ScreenShotTaker
    public void toggleCustomMode() {
        // Clicks without checking the current state, unlike toggleFactoryPresetMode, which only
        // clicks when its button is not yet selected.
        radioButtonNamed(G5RobotLimitsPanel.CUSTOM_SETTINGS_RADIO_BUTTON).clickMouse();
    }

    @ScreenShotTaker
    public boolean toggleFactoryPresetMode() {
        JRadioButtonOperator rbOperator = radioButtonNamed(G5RobotLimitsPanel.FACTORY_PRESET_RADIO_BUTTON);
        boolean toggled = false;
        // The click only happens when the button is not already selected. The method returns true
        // after a click and false when the preset was already active, so the caller can tell
        // whether anything changed.
        if (!rbOperator.isSelected()) {
            rbOperator.clickMouse();
            toggled = true;
        }
        return toggled;
    }

    @ScreenShotTaker
    public void setSafetyModeSelectorToMaximumRestriction() {
        JSliderOperator modeSelector = sliderNamed(GeneralLimitsPanel.LIMITS_MODE_SELECTOR);
        // Sets the slider straight to the end value in one call rather than stepping through the
        // positions in between.
        modeSelector.setValue(MOST_RESTRICTED_MODE);
    }

    @ScreenShotTaker
    public void setSafetyModeSelectorToLeastRestriction() {
        JSliderOperator modeSelector = sliderNamed(GeneralLimitsPanel.LIMITS_MODE_SELECTOR);
        modeSelector.setValue(LEAST_RESTRICTED_MODE);
    }

    public boolean isSafetyModeSetToMaximumRestriction() {
        JSliderOperator modeSelector = sliderNamed(GeneralLimitsPanel.LIMITS_MODE_SELECTOR);
        // Exact integer match, so any other position (for example 1 or 2) reads as not most
        // restricted.
        return modeSelector.getValue() == MOST_RESTRICTED_MODE;
    }

    public boolean isSafetyModeSetToLeastRestriction() {
        JSliderOperator modeSelector = sliderNamed(GeneralLimitsPanel.LIMITS_MODE_SELECTOR);
        return modeSelector.getValue() == LEAST_RESTRICTED_MODE;
    }

    @ScreenShotTaker
    public void setSafetyCustomReducedModeValuesToLowestPossible() {
        // Custom settings are selected before any value is typed, and every verify method later
        // asserts that this radio button is selected.
        toggleCustomMode();
        // Values are passed as text, and the verify methods compare text exactly. So "4.0" and
        // "100.0" must read back in that same form; a field showing "100" instead of "100.0" would
        // fail verification.
        setNumberValue(GeneralLimitsPanel.POWER_REDUCED_MODE, "80");            //Power limit Min = 80 (i.e. 80W)
        setNumberValue(GeneralLimitsPanel.MOMENTUM_REDUCED_MODE, "4.0");        //Momentum limit Min = 4.0 (i.e. 4 kg m/s)
        setNumberValue(GeneralLimitsPanel.STOPPING_TIME_REDUCED_MODE, "100");   //Stopping time limit Min = 100 (i.e. 100 ms)
        setNumberValue(GeneralLimitsPanel.STOPPING_DISTANCE_REDUCED_MODE, "50");//Stopping distance limit Min = 50 (i.e. 50 mm)
        setNumberValue(GeneralLimitsPanel.SPEED_REDUCED_MODE, "160");           //Tool speed limit Min = 160 (i.e. 160 mm/s)
        setNumberValue(GeneralLimitsPanel.FORCE_REDUCED_MODE, "100.0");         //Tool force limit Min = 100 (i.e. 100 N)
        setNumberValue(GeneralLimitsPanel.ELBOW_SPEED_REDUCED_MODE, "160");     //Elbow speed limit Min = 160 (i.e. 160 mm/s)
        setNumberValue(GeneralLimitsPanel.ELBOW_FORCE_REDUCE_MODE, "100.0");    //Elbow force limit Min = 100 (i.e. 100 N)
    }

    @ScreenShotTaker
    public void setSafetyCustomNormalModeValuesToLowestPossible() {
        // Touches only the normal-mode fields with the same eight lowest values the reduced setter
        // uses; the reduced-mode fields keep whatever they held.
        toggleCustomMode();
        setNumberValue(GeneralLimitsPanel.POWER_NORMAL_MODE, "80");             //Power limit Min = 80 (i.e. 80W)
        setNumberValue(GeneralLimitsPanel.MOMENTUM_NORMAL_MODE, "4.0");         //Momentum limit Min = 4.0 (i.e. 4 kg m/s)
        setNumberValue(GeneralLimitsPanel.STOPPING_TIME_NORMAL_MODE, "100");    //Stopping time limit Min = 100 (i.e. 100 ms)
        setNumberValue(GeneralLimitsPanel.STOPPING_DISTANCE_NORMAL_MODE, "50"); //Stopping distance limit Min = 50 (i.e. 50 mm)
        setNumberValue(GeneralLimitsPanel.SPEED_NORMAL_MODE, "160");            //Tool speed limit Min = 160 (i.e. 160 mm/s)
        setNumberValue(GeneralLimitsPanel.FORCE_NORMAL_MODE, "100.0");          //Tool force limit Min = 100 (i.e. 100 N)
        setNumberValue(GeneralLimitsPanel.ELBOW_SPEED_NORMAL_MODE, "160");      //Elbow speed limit Min = 160 (i.e. 160 mm/s)
        setNumberValue(GeneralLimitsPanel.ELBOW_FORCE_NORMAL_MODE, "100.0");    //Elbow force limit Min = 100 (i.e. 100 N)
    }

    @ScreenShotTaker
    public void setSafetyCustomReducedModeValuesToHighestPossible() {
        // Mirrors the lowest-value reduced setter, field for field, with the upper values;
        // verifySafetyCustomReducedModeValuesSetToHighestPossible expects exactly these strings.
        toggleCustomMode();
        setNumberValue(GeneralLimitsPanel.POWER_REDUCED_MODE, "1000");            //       Power limit Max = 1000 (i.e. 1000 W)
        setNumberValue(GeneralLimitsPanel.MOMENTUM_REDUCED_MODE, "100.0");        //       Momentum limit Max = 100.0 (i.e. 100 kg m/s)
        setNumberValue(GeneralLimitsPanel.STOPPING_TIME_REDUCED_MODE, "1000");    //       Stopping time limit Max = 1000 (i.e. 1000 ms)
        setNumberValue(GeneralLimitsPanel.STOPPING_DISTANCE_REDUCED_MODE, "4000");//       Stopping distance limit Max = 4000 (i.e. 4000 mm)
        setNumberValue(GeneralLimitsPanel.SPEED_REDUCED_MODE, "5000");            //       Tool speed limit Max = 5000 (i.e. 5000 mm/s)
        setNumberValue(GeneralLimitsPanel.FORCE_REDUCED_MODE, "250.0");           //       Tool force limit Max = 250 (i.e. 250 N)
        setNumberValue(GeneralLimitsPanel.ELBOW_SPEED_REDUCED_MODE, "5000");      //       Elbow speed limit Max = 5000 (i.e. 5000 mm/s)
        setNumberValue(GeneralLimitsPanel.ELBOW_FORCE_REDUCE_MODE, "250.0");      //       Elbow force limit Max = 250 (i.e. 250 N)
    }

    @ScreenShotTaker
    public void setSafetyCustomNormalModeValuesToHighestPossible() {
        // Normal-mode counterpart of the highest-value reduced setter; it writes the same eight
        // strings into the normal-mode fields only.
        toggleCustomMode();
        setNumberValue(GeneralLimitsPanel.POWER_NORMAL_MODE, "1000");             //       Power limit Max = 1000 (i.e. 1000 W)
        setNumberValue(GeneralLimitsPanel.MOMENTUM_NORMAL_MODE, "100.0");         //       Momentum limit Max = 100.0 (i.e. 100 kg m/s)
        setNumberValue(GeneralLimitsPanel.STOPPING_TIME_NORMAL_MODE, "1000");     //       Stopping time limit Max = 1000 (i.e. 1000 ms)
        setNumberValue(GeneralLimitsPanel.STOPPING_DISTANCE_NORMAL_MODE, "4000"); //       Stopping distance limit Max = 4000 (i.e. 4000 mm)
        setNumberValue(GeneralLimitsPanel.SPEED_NORMAL_MODE, "5000");             //       Tool speed limit Max = 5000 (i.e. 5000 mm/s)
        setNumberValue(GeneralLimitsPanel.FORCE_NORMAL_MODE, "250.0");            //       Tool force limit Max = 250 (i.e. 250 N)
        setNumberValue(GeneralLimitsPanel.ELBOW_SPEED_NORMAL_MODE, "5000");       //       Elbow speed limit Max = 5000 (i.e. 5000 mm/s)
        setNumberValue(GeneralLimitsPanel.ELBOW_FORCE_NORMAL_MODE, "250.0");      //       Elbow force limit Max = 250 (i.e. 250 N)
    }

    @ScreenShotTaker
    public void verifySafetyCustomNormalModeValuesSetToLowestPossible() {
        // The radio button check runs first, so a run where custom settings were never selected
        // fails with this message before any field is read.
        assertTrue("Custom Robot limits not selected",
                radioButtonNamed(G5RobotLimitsPanel.CUSTOM_SETTINGS_RADIO_BUTTON).isSelected());

        // Expected strings match setSafetyCustomNormalModeValuesToLowestPossible character for
        // character; assertEquals takes the expected value first and the field text second.
        assertEquals("Normal Power not set to 80 W", "80", getTextFieldValue(GeneralLimitsPanel.POWER_NORMAL_MODE));
        assertEquals("Normal Momentum not set to 4.0 kg m/s", "4.0", getTextFieldValue(GeneralLimitsPanel.MOMENTUM_NORMAL_MODE));
        assertEquals("Normal Stopping Time not set to 100 ms", "100", getTextFieldValue(GeneralLimitsPanel.STOPPING_TIME_NORMAL_MODE));
        assertEquals("Normal Stopping Distance not set to 50 mm", "50", getTextFieldValue(GeneralLimitsPanel.STOPPING_DISTANCE_NORMAL_MODE));
        assertEquals("Normal Tool Speed not set to 160 mm/s", "160", getTextFieldValue(GeneralLimitsPanel.SPEED_NORMAL_MODE));
        assertEquals("Normal Tool Force not set to 100 N", "100.0", getTextFieldValue(GeneralLimitsPanel.FORCE_NORMAL_MODE));
        assertEquals("Normal Elbow Speed not set to 160 mm/s", "160", getTextFieldValue(GeneralLimitsPanel.ELBOW_SPEED_NORMAL_MODE));
        assertEquals("Normal Elbow Force not set to 100 N", "100.0", getTextFieldValue(GeneralLimitsPanel.ELBOW_FORCE_NORMAL_MODE));
    }

    @ScreenShotTaker
    public void verifySafetyCustomReducedModeValuesSetToLowestPossible() {
        // Same precondition as the normal-mode check: the custom radio button must be selected or
        // the method stops here.
        assertTrue("Custom Robot limits not selected",
                radioButtonNamed(G5RobotLimitsPanel.CUSTOM_SETTINGS_RADIO_BUTTON).isSelected());

        // Compares the reduced-mode fields with the strings typed by
        // setSafetyCustomReducedModeValuesToLowestPossible, in the same field order.
        assertEquals("Reduced Power not set to 80 W", "80", getTextFieldValue(GeneralLimitsPanel.POWER_REDUCED_MODE));
        assertEquals("Reduced Momentum not set to 4.0 kg m/s", "4.0", getTextFieldValue(GeneralLimitsPanel.MOMENTUM_REDUCED_MODE));
        assertEquals("Reduced Stopping Time not set to 100 ms", "100", getTextFieldValue(GeneralLimitsPanel.STOPPING_TIME_REDUCED_MODE));
        assertEquals("Reduced Stopping Distance not set to 50 mm", "50", getTextFieldValue(GeneralLimitsPanel.STOPPING_DISTANCE_REDUCED_MODE));
        assertEquals("Reduced Tool Speed not set to 160 mm/s", "160", getTextFieldValue(GeneralLimitsPanel.SPEED_REDUCED_MODE));
        assertEquals("Reduced Tool Force not set to 100 N", "100.0", getTextFieldValue(GeneralLimitsPanel.FORCE_REDUCED_MODE));
        assertEquals("Reduced Elbow Speed not set to 160 mm/s", "160", getTextFieldValue(GeneralLimitsPanel.ELBOW_SPEED_REDUCED_MODE));
        assertEquals("Reduced Elbow Force not set to 100 N", "100.0", getTextFieldValue(GeneralLimitsPanel.ELBOW_FORCE_REDUCE_MODE));
    }

    @ScreenShotTaker
    public void verifySafetyCustomReducedModeValuesSetToHighestPossible() {
        // Checks custom selection again even after a setter ran, because each verify method stands
        // alone and can be called without its setter.
        assertTrue("Custom Robot limits not selected",
                radioButtonNamed(G5RobotLimitsPanel.CUSTOM_SETTINGS_RADIO_BUTTON).isSelected());

        // Expected strings match setSafetyCustomReducedModeValuesToHighestPossible; "100.0" and
        // "250.0" keep their decimal point, as typed.
        assertEquals("Reduced Power not set to 1000 W", "1000", getTextFieldValue(GeneralLimitsPanel.POWER_REDUCED_MODE));
        assertEquals("Reduced Momentum not set to 100.0 kg m/s", "100.0", getTextFieldValue(GeneralLimitsPanel.MOMENTUM_REDUCED_MODE));
        assertEquals("Reduced Stopping Time not set to 1000 ms", "1000", getTextFieldValue(GeneralLimitsPanel.STOPPING_TIME_REDUCED_MODE));
        assertEquals("Reduced Stopping Distance not set to 4000 mm", "4000", getTextFieldValue(GeneralLimitsPanel.STOPPING_DISTANCE_REDUCED_MODE));
        assertEquals("Reduced Tool Speed not set to 5000 mm/s", "5000", getTextFieldValue(GeneralLimitsPanel.SPEED_REDUCED_MODE));
        assertEquals("Reduced Tool Force not set to 250 N", "250.0", getTextFieldValue(GeneralLimitsPanel.FORCE_REDUCED_MODE));
        assertEquals("Reduced Elbow Speed not set to 5000 mm/s", "5000", getTextFieldValue(GeneralLimitsPanel.ELBOW_SPEED_REDUCED_MODE));
        assertEquals("Reduced Elbow Force not set to 250 N", "250.0", getTextFieldValue(GeneralLimitsPanel.ELBOW_FORCE_REDUCE_MODE));
    }

    @ScreenShotTaker
    public void verifySafetyCustomNormalModeValuesSetToHighestPossible() {
        // Same custom settings precondition before the normal-mode upper values are compared.
        assertTrue("Custom Robot limits not selected",
                radioButtonNamed(G5RobotLimitsPanel.CUSTOM_SETTINGS_RADIO_BUTTON).isSelected());

        // Expected strings match setSafetyCustomNormalModeValuesToHighestPossible field for field;
        // the first mismatch stops the method, so later fields go unchecked.
        assertEquals("Normal Power not set to 1000 W", "1000", getTextFieldValue(GeneralLimitsPanel.POWER_NORMAL_MODE));
        assertEquals("Normal Momentum not set to 100.0 kg m/s", "100.0", getTextFieldValue(GeneralLimitsPanel.MOMENTUM_NORMAL_MODE));
        assertEquals("Normal Stopping Time not set to 1000 ms", "1000", getTextFieldValue(GeneralLimitsPanel.STOPPING_TIME_NORMAL_MODE));
        assertEquals("Normal Stopping Distance not set to 4000 mm", "4000", getTextFieldValue(GeneralLimitsPanel.STOPPING_DISTANCE_NORMAL_MODE));
        assertEquals("Normal Tool Speed not set to 5000 mm/s", "5000", getTextFieldValue(GeneralLimitsPanel.SPEED_NORMAL_MODE));
        assertEquals("Normal Tool Force not set to 250 N", "250.0", getTextFieldValue(GeneralLimitsPanel.FORCE_NORMAL_MODE));
        assertEquals("Normal Elbow Speed not set to 5000 mm/s", "5000", getTextFieldValue(GeneralLimitsPanel.ELBOW_SPEED_NORMAL_MODE));
        assertEquals("Normal Elbow Force not set to 250 N", "250.0", getTextFieldValue(GeneralLimitsPanel.ELBOW_FORCE_NORMAL_MODE));
    }
}
