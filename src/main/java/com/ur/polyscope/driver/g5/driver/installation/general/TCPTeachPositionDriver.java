/*
 * Opens the TCP teach position panel and can cancel it. The constructor presses the teach position
 * button, waits up to four seconds, then asserts the panel is showing. The cancel button name is
 * given to the base driver and pressed on cancel.
 */
package com.ur.polyscope.driver.g5.driver.installation.general;

import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.util.Waiting;

import java.util.concurrent.TimeUnit;

public class TCPTeachPositionDriver extends BaseDriver {

	public static final String TEACH_POSITION = "TEACH_POSITION.TCPConfigurationTab";
	public static final String CANCEL_BUTTON = "CancelButton.TCPTeachPositionPanel";

	public TCPTeachPositionDriver(final PolyScopeDriver polyScopeUI) {
		super(polyScopeUI, CANCEL_BUTTON);
		showScreen();
		assertTrue("The TCPTeachPositionPanel was not shown", this.isShowing());
	}

	private void showScreen() {
		push(buttonNamed(TEACH_POSITION));
		Waiting.until(this::isShowing, 4, TimeUnit.SECONDS);
	}

	public void cancelTeachTCPPosition() {
		push(buttonNamed(CANCEL_BUTTON));
	}
}
