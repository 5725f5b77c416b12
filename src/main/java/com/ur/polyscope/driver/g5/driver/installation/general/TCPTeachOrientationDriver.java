/*
 * Opens the TCP teach orientation panel and can cancel it. The constructor presses the teach
 * orientation button, waits up to four seconds, then asserts the panel is showing. The cancel
 * button name is passed to the base driver and also pressed on cancel.
 */
package com.ur.polyscope.driver.g5.driver.installation.general;

import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.util.Waiting;

import java.util.concurrent.TimeUnit;

public class TCPTeachOrientationDriver extends BaseDriver {

	public static final String TEACH_ORIENTATION = "TEACH_ORIENTATION.TCPConfigurationTab";
	public static final String CANCEL_BUTTON = "CancelButton.TCPTeachOrientationPanel";

	public TCPTeachOrientationDriver(final PolyScopeDriver polyScopeUI) {
		super(polyScopeUI, CANCEL_BUTTON);
		showScreen();
		assertTrue("The TCPTeachOrientationPanel was not shown", isShowing());
	}

	private void showScreen() {
		push(buttonNamed(TEACH_ORIENTATION));
		Waiting.until(this::isShowing, 4, TimeUnit.SECONDS);
	}

	public void cancelTeachTCPOrientation() {
		push(buttonNamed(CANCEL_BUTTON));
	}
}
