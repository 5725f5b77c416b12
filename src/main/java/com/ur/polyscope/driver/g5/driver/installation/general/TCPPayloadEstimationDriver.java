/*
 * Opens the payload estimation wizard page from the TCP configuration tab and can cancel it.
 * Construction pushes the payload estimation button, waits up to four seconds, and asserts the
 * page is showing.
 */
package com.ur.polyscope.driver.g5.driver.installation.general;

import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.swing.wizard.AbstractWizardPage;
import com.ur.util.Waiting;

import java.util.concurrent.TimeUnit;

public class TCPPayloadEstimationDriver extends BaseDriver {

	/**
	 * Its suffix is G5TCPConfigurationTab, unlike the TCPConfigurationTab suffix of the teach
	 * button names.
	 */
	public static final String PAYLOAD_ESTIMATION = "PAYLOAD_ESTIMATION.G5TCPConfigurationTab";

	public TCPPayloadEstimationDriver(final PolyScopeDriver polyScopeUI) {
		super(polyScopeUI, AbstractWizardPage.BUTTON_CANCEL);
		showScreen();
		assertTrue("The PayloadEstimationPage was not shown", this.isShowing());
	}

	private void showScreen() {
		push(buttonNamed(PAYLOAD_ESTIMATION));
		Waiting.until(this::isShowing,
				4, TimeUnit.SECONDS);
	}

	public void cancelPayloadEstimation() {
		push(buttonNamed(AbstractWizardPage.BUTTON_CANCEL));
	}

}
