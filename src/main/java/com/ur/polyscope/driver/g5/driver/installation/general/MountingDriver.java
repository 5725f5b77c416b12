/*
 * Drives the robot mounting tab in PolyScope UI tests. Construction presses the tab's show action,
 * waits up to four seconds, and asserts the tab is showing, so a usable instance means the screen
 * is open.
 */
package com.ur.polyscope.driver.g5.driver.installation.general;

import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.util.Waiting;

import gui.polyscope.setup.RobotMountingTab;

import java.util.concurrent.TimeUnit;

public class MountingDriver extends BaseDriver {

	public MountingDriver(final PolyScopeDriver polyScopeUI) {
		super(polyScopeUI, RobotMountingTab.BASE_ANGLE_LABEL_NAME);
		showScreen();
		assertTrue("RobotMountingTab was not shown", isShowing());
	}

	private void showScreen() {
		push(buttonNamed(RobotMountingTab.SHOW_MOUNTING_ACTION));
		Waiting.until(this::isShowing,
				4, TimeUnit.SECONDS);
	}
}
