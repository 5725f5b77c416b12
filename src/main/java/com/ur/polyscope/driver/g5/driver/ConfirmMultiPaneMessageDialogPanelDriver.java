/*
 * Drives the multi-pane message dialog in UI tests. isShowing and isNotShowing look the dialog up
 * by the name taken from URDialogType, and confirm acts on it through the shared driver. confirm
 * is wrapped so the screenshot aspect captures the screen before the action and again afterwards,
 * even when the action throws.
 */
package com.ur.polyscope.driver.g5.driver;

import com.ur.polyscope.driver.api.aspects.ScreenShotTakerAspect;
import com.ur.swing.dialog.URDialogType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConfirmMultiPaneMessageDialogPanelDriver extends BaseDriver {
    /**
     * Resolved once per instance from the dialog type. isShowing pairs it with the confirm button
     * name, while isNotShowing checks by this name alone.
     */
    private final String dialogName = URDialogType.MULTI_PANE_MESSAGE.getDialogName();

    // Join point describing confirm(), used to take screenshots around the action
    private static final JoinPoint.StaticPart CONFIRM_JOIN_POINT;

    static {
        Factory factory = new Factory("ConfirmMultiPaneMessageDialogPanelDriver.java",
                ConfirmMultiPaneMessageDialogPanelDriver.class);
        // Describes confirm as a no-argument method returning void. It is built once when the
        // class loads and reused on every call.
        CONFIRM_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "confirm",
                "com.ur.polyscope.driver.g5.driver.ConfirmMultiPaneMessageDialogPanelDriver", "", "", "", "void"), 19);
    }

    public ConfirmMultiPaneMessageDialogPanelDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI,"confirm.confirmMessageDialog");
    }

    @Override
    public boolean isShowing() {
        return isShowing(dialogName,"confirm.confirmMessageDialog");
    }

    public void confirm() {
        JoinPoint point = Factory.makeJP(CONFIRM_JOIN_POINT, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            polyScopeUI.confirmSafetyConfigurationMessage();
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    public boolean isNotShowing() {
        return isNotShowing(dialogName);
    }
}
