/*
 * Opens the TCP configuration tab and hands out drivers for its sub-pages. Construction presses
 * the show action, waits, then asserts the tab is showing. Each select method builds a new
 * sub-page driver on the same PolyScope UI, and that driver's own constructor opens its page.
 */
package com.ur.polyscope.driver.g5.driver.installation.general;

import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.util.Waiting;

import java.util.concurrent.TimeUnit;

public class TCPConfigurationDriver extends BaseDriver {

	public static final String ADD_TCP = "ADD_TCP.TCPConfigurationTab";
	public static final String SHOW_TCP_CONFIGURATION_ACTION = "showTCPConfigurationAction.TCPConfigurationTab";

	public TCPConfigurationDriver(final PolyScopeDriver polyScopeUI) {
		super(polyScopeUI, ADD_TCP);
		showScreen();
		assertTrue("TCPConfigurationTab was not shown", super.isShowing());
	}

	/**
	 * Each call opens the page anew instead of reusing an earlier driver.
	 */
	public TCPTeachOrientationDriver selectTCPTeachOrientation() {
		return new TCPTeachOrientationDriver(polyScopeUI);
	}

	public TCPTeachPositionDriver selectTCPTeachPosition() {
		return new TCPTeachPositionDriver(polyScopeUI);
	}

	public TCPPayloadEstimationDriver selectTCPPayloadEstimation() {
		return new TCPPayloadEstimationDriver(polyScopeUI);
	}

	private void showScreen() {
		push(buttonNamed(SHOW_TCP_CONFIGURATION_ACTION));
		Waiting.until(this::isShowing,
				4, TimeUnit.SECONDS);
	}
}
