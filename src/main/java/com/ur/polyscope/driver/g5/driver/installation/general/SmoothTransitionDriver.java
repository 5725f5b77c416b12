/*
 * Opens the smooth transition installation panel for UI tests. The constructor presses the panel's
 * show action and then waits up to four seconds for isShowing to hold. No assertion follows the
 * wait, unlike the mounting driver.
 */
package com.ur.polyscope.driver.g5.driver.installation.general;

import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.util.Waiting;
import com.ur.view.polyscope.persistence.installation.smoothtransition.G5SmoothTransitionPanel;

import java.util.concurrent.TimeUnit;

public class SmoothTransitionDriver extends BaseDriver {

	public SmoothTransitionDriver(
			final PolyScopeDriver polyScopeUI) {
		super(polyScopeUI, G5SmoothTransitionPanel.HARD_TRANSITION_RADIO_BUTTON);
		showScreen();
	}

	private void showScreen() {
		push(buttonNamed(G5SmoothTransitionPanel.SHOW_SMOOTH_TRANSITION_ACTION));
		Waiting.until(this::isShowing,
				4, TimeUnit.SECONDS);
	}
}
