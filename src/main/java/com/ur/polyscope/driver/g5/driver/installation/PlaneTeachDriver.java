/*
 * Steps through the wizard for teaching a plane feature by pushing its buttons by name. Building
 * the driver opens the wizard and asserts that it shows. Callers then use setPosition, next,
 * finish or cancel, and check button states with the is methods.
 */
package com.ur.polyscope.driver.g5.driver.installation;

import com.ur.polyscope.driver.api.aspects.Screenshot;
import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.MoveScreenDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.polyscope.viewfacade.move.wizard.SelectPoseWizardPage;
import com.ur.swing.JemmyUtils;
import com.ur.swing.wizard.AbstractWizardPage;
import com.ur.util.Waiting;
import com.ur.view.geometric.feature.EditGeomFeatureCardPanel;

import gui.polyscope.setup.treenodes.geom.G5FeaturesTab;

import java.util.concurrent.TimeUnit;

public class PlaneTeachDriver extends BaseDriver {

    public PlaneTeachDriver(final PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, AbstractWizardPage.BUTTON_CANCEL);
        // showScreen must run before the assertion, because it is what opens the wizard that
        // isShowing checks.
        showScreen();
        assertTrue("G5FeaturesTab is not showing", isShowing());
    }

    @Screenshot
    private void showScreen() {
        push(buttonNamed(G5FeaturesTab.ADD_PLANE_FEATURE));
        push(buttonNamed(EditGeomFeatureCardPanel.SET_THIS_POINT));
        // The result of this wait is ignored; if the screen is not up within three seconds, the
        // constructor's assertion fails instead.
        Waiting.until(this::isShowing, 3, TimeUnit.SECONDS);
    }

    @Screenshot
    public MoveScreenDriver setPosition() {
        // This waits up to one second for Next to be disabled before pushing Set Position; its
        // result is ignored, so the push happens either way.
        Waiting.until(isDisabled(buttonNamed(AbstractWizardPage.BUTTON_NEXT)), 1, TimeUnit.SECONDS);
        push(buttonNamed(SelectPoseWizardPage.BUTTON_SET_POSITION));
        // Waits for the UI to go idle so that the returned move-screen driver sees the screen that
        // opened.
        JemmyUtils.waitForIdle(3, TimeUnit.SECONDS);
        return new MoveScreenDriver(polyScopeUI, false);
    }

    @Screenshot
    public void next() {
        push(buttonNamed(AbstractWizardPage.BUTTON_NEXT));
        JemmyUtils.waitForIdle(3, TimeUnit.SECONDS);
    }

    @Screenshot
    public void finish() {
        push(buttonNamed(AbstractWizardPage.BUTTON_FINISH));
    }

    @Screenshot
    public void cancel() {
        push(buttonNamed(AbstractWizardPage.BUTTON_CANCEL));
    }

    public boolean isNextButtonDisabled() {
        // Each state check returns what Waiting.until reports after waiting up to one second, so a
        // button that changes state a moment later still counts.
        return Waiting.until(isDisabled(buttonNamed(AbstractWizardPage.BUTTON_NEXT)), 1, TimeUnit.SECONDS);
    }

    public boolean isFinishButtonDisabled() {
        return Waiting.until(isDisabled(buttonNamed(AbstractWizardPage.BUTTON_FINISH)), 1, TimeUnit.SECONDS);
    }

    public boolean isPreviousButtonEnabled() {
        return Waiting.until(isEnabled(buttonNamed(AbstractWizardPage.BUTTON_PREV)), 1, TimeUnit.SECONDS);
    }

    public boolean isFinishButtonEnabled() {
        return Waiting.until(isEnabled(buttonNamed(AbstractWizardPage.BUTTON_FINISH)), 1, TimeUnit.SECONDS);
    }

}
