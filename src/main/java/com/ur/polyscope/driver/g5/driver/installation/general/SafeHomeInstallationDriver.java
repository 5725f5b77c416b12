/*
 * Drives the safe home installation card by pressing buttons looked up by name. Unlike the other
 * drivers here, construction presses nothing, so the card is opened only through select. The set
 * position name is both passed to the base driver and pressed by selectPosition.
 */
package com.ur.polyscope.driver.g5.driver.installation.general;

import com.ur.polyscope.driver.api.BaseDriver;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.installation.InstallationItemDriver;
import com.ur.safety.safehome.infrastructure.SafeHomeInstallationCardPanel;

import javax.inject.Inject;

public class SafeHomeInstallationDriver extends BaseDriver implements InstallationItemDriver {

	@Inject
	public SafeHomeInstallationDriver(final MainScreen mainScreen) {
		super(mainScreen, SafeHomeInstallationCardPanel.SET_POSITION);
	}

	@Override
	public void select() {
		push(buttonNamed(SafeHomeInstallationCardPanel.SHOW_SAFE_HOME_ACTION));
	}

	public void selectPosition() {
		push(buttonNamed(SafeHomeInstallationCardPanel.SET_POSITION));
	}

	public void selectZeroPosition() {
		push(buttonNamed(SafeHomeInstallationCardPanel.ZERO_POSITION));
	}
}
