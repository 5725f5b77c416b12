/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.view.polyscope.persistence.installation.smoothtransition;

public class G5SmoothTransitionPanel {
    public static final String SHOW_SMOOTH_TRANSITION_ACTION = "showSmoothTransitionAction.G5SmoothTransitionPanel";
    public static final String HARD_TRANSITION_RADIO_BUTTON = "hardTransitionRadioButton.G5SmoothTransitionPanel";
}
