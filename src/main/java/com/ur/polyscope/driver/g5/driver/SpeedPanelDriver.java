package com.ur.polyscope.driver.g5.driver;

/** The speed slider in PolyScope's footer. */
public class SpeedPanelDriver extends BaseDriver {

    public static final String SPEED_SLIDER = "speedSlider.SpeedPanel";

    public SpeedPanelDriver(PolyScopeDriver polyScopeUI) {
        // Nothing is pushed here; the slider is only looked up where it already shows.
        super(polyScopeUI, SPEED_SLIDER);
    }
}
