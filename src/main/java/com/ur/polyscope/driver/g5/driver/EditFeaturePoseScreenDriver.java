/*
 * Drives the feature pose editor screen in UI tests. Six setters type X, Y, Z, RX, RY and RZ
 * through each field's keypad, six getters read those fields back as doubles, and ok and cancel
 * push buttons on the 3D canvas. Each of these actions is wrapped the same way: it builds a join
 * point from a static description, asks the screenshot aspect for a before-shot, performs the
 * action, then takes an after-shot in finally so it happens even on failure.
 * isShowingOutOfReachWarning reads a label without any screenshots.
 */
package com.ur.polyscope.driver.g5.driver;

import com.ur.polyscope.driver.api.aspects.ScreenShotTakerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EditFeaturePoseScreenDriver extends BaseDriver {

    // Join points describing each UI action, used to take screenshots around it
    private static final JoinPoint.StaticPart SET_X_VALUE_JOIN_POINT;
    private static final JoinPoint.StaticPart SET_Y_VALUE_JOIN_POINT;
    private static final JoinPoint.StaticPart SET_Z_VALUE_JOIN_POINT;
    private static final JoinPoint.StaticPart SET_RX_VALUE_JOIN_POINT;
    private static final JoinPoint.StaticPart SET_RY_VALUE_JOIN_POINT;
    private static final JoinPoint.StaticPart SET_RZ_VALUE_JOIN_POINT;
    private static final JoinPoint.StaticPart GET_X_VALUE_JOIN_POINT;
    private static final JoinPoint.StaticPart GET_Y_VALUE_JOIN_POINT;
    private static final JoinPoint.StaticPart GET_Z_VALUE_JOIN_POINT;
    private static final JoinPoint.StaticPart GET_RX_VALUE_JOIN_POINT;
    private static final JoinPoint.StaticPart GET_RY_VALUE_JOIN_POINT;
    private static final JoinPoint.StaticPart GET_RZ_VALUE_JOIN_POINT;
    private static final JoinPoint.StaticPart OK_JOIN_POINT;
    private static final JoinPoint.StaticPart CANCEL_JOIN_POINT;

    static {
        // Each static part is built once here from the method name, declaring class, parameter
        // type and name, and return type. The assignment order differs from the field order, which
        // is harmless because every field is set before any instance is created.
        Factory factory = new Factory("EditFeaturePoseScreenDriver.java", EditFeaturePoseScreenDriver.class);
        // Setters are described with one double parameter named value and a void return.
        SET_X_VALUE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setXValue", "com.ur.polyscope.driver.g5.driver.EditFeaturePoseScreenDriver",
                "double", "value", "", "void"), 14);
        SET_Y_VALUE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setYValue", "com.ur.polyscope.driver.g5.driver.EditFeaturePoseScreenDriver",
                "double", "value", "", "void"), 15);
        // Getters are described with no parameters and a double return.
        GET_RY_VALUE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRYValue",
                "com.ur.polyscope.driver.g5.driver.EditFeaturePoseScreenDriver", "", "", "", "double"), 25);
        GET_RZ_VALUE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRZValue",
                "com.ur.polyscope.driver.g5.driver.EditFeaturePoseScreenDriver", "", "", "", "double"), 26);
        // ok and cancel take no parameters and return void.
        OK_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "ok", "com.ur.polyscope.driver.g5.driver.EditFeaturePoseScreenDriver", "",
                "", "", "void"), 28);
        CANCEL_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cancel", "com.ur.polyscope.driver.g5.driver.EditFeaturePoseScreenDriver",
                "", "", "", "void"), 32);
        SET_Z_VALUE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZValue", "com.ur.polyscope.driver.g5.driver.EditFeaturePoseScreenDriver",
                "double", "value", "", "void"), 16);
        SET_RX_VALUE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRXValue",
                "com.ur.polyscope.driver.g5.driver.EditFeaturePoseScreenDriver", "double", "value", "", "void"), 17);
        SET_RY_VALUE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRYValue",
                "com.ur.polyscope.driver.g5.driver.EditFeaturePoseScreenDriver", "double", "value", "", "void"), 18);
        SET_RZ_VALUE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRZValue",
                "com.ur.polyscope.driver.g5.driver.EditFeaturePoseScreenDriver", "double", "value", "", "void"), 19);
        GET_X_VALUE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXValue", "com.ur.polyscope.driver.g5.driver.EditFeaturePoseScreenDriver",
                "", "", "", "double"), 21);
        GET_Y_VALUE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getYValue", "com.ur.polyscope.driver.g5.driver.EditFeaturePoseScreenDriver",
                "", "", "", "double"), 22);
        GET_Z_VALUE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getZValue", "com.ur.polyscope.driver.g5.driver.EditFeaturePoseScreenDriver",
                "", "", "", "double"), 23);
        GET_RX_VALUE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRXValue",
                "com.ur.polyscope.driver.g5.driver.EditFeaturePoseScreenDriver", "", "", "", "double"), 24);
    }

    public EditFeaturePoseScreenDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI,"featuresComboBox.PoseEditorPanel");
        // Checked as soon as the driver is built, so construct it only once the pose editor is on
        // display. The string is the message handed to assertTrue.
        assertTrue("The EditFeaturePoseScreen was not shown", isShowing());
    }

    /**
     * Types the value into the X field through its keypad, and the join point records the value as
     * the call's argument.
     */
    public void setXValue(double value) {
        // Conversions.doubleObject boxes the primitive so it can sit in the join point's argument
        // array.
        JoinPoint point = Factory.makeJP(SET_X_VALUE_JOIN_POINT, this, this, Conversions.doubleObject(value));
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            // String.valueOf produces Java's double text, so 12.5 is typed as "12.5", 100 as
            // "100.0" and 0.0001 as "1.0E-4". That exact string is what the keypad receives.
            numberFieldNamed("XInputField.FeaturePoseEditorPanel").punchInKeypad(String.valueOf(value));
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Same steps as setXValue, aimed at the Y input field.
     */
    public void setYValue(double value) {
        JoinPoint point = Factory.makeJP(SET_Y_VALUE_JOIN_POINT, this, this, Conversions.doubleObject(value));
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            numberFieldNamed("YInputField.FeaturePoseEditorPanel").punchInKeypad(String.valueOf(value));
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Same steps as setXValue, aimed at the Z input field.
     */
    public void setZValue(double value) {
        JoinPoint point = Factory.makeJP(SET_Z_VALUE_JOIN_POINT, this, this, Conversions.doubleObject(value));
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            numberFieldNamed("ZInputField.FeaturePoseEditorPanel").punchInKeypad(String.valueOf(value));
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Same steps as setXValue, aimed at the RX input field.
     */
    public void setRXValue(double value) {
        JoinPoint point = Factory.makeJP(SET_RX_VALUE_JOIN_POINT, this, this, Conversions.doubleObject(value));
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            numberFieldNamed("RXInputField.FeaturePoseEditorPanel").punchInKeypad(String.valueOf(value));
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Same steps as setXValue, aimed at the RY input field.
     */
    public void setRYValue(double value) {
        JoinPoint point = Factory.makeJP(SET_RY_VALUE_JOIN_POINT, this, this, Conversions.doubleObject(value));
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            numberFieldNamed("RYInputField.FeaturePoseEditorPanel").punchInKeypad(String.valueOf(value));
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Same steps as setXValue, aimed at the RZ input field.
     */
    public void setRZValue(double value) {
        JoinPoint point = Factory.makeJP(SET_RZ_VALUE_JOIN_POINT, this, this, Conversions.doubleObject(value));
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            numberFieldNamed("RZInputField.FeaturePoseEditorPanel").punchInKeypad(String.valueOf(value));
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Reads the X field back. It uses the same component name the setter types into, but goes
     * through textFieldNamed and parses the text it holds.
     */
    public double getXValue() {
        JoinPoint point = Factory.makeJP(GET_X_VALUE_JOIN_POINT, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            // The text is parsed as a double, so "12.5" gives 12.5, while empty or non-numeric
            // text throws NumberFormatException. The return value is computed before finally runs,
            // so the after-shot always follows the read, even when parsing throws.
            return Double.parseDouble(textFieldNamed("XInputField.FeaturePoseEditorPanel").getText());
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Same steps as getXValue, reading the Y input field.
     */
    public double getYValue() {
        JoinPoint point = Factory.makeJP(GET_Y_VALUE_JOIN_POINT, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            return Double.parseDouble(textFieldNamed("YInputField.FeaturePoseEditorPanel").getText());
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Same steps as getXValue, reading the Z input field.
     */
    public double getZValue() {
        JoinPoint point = Factory.makeJP(GET_Z_VALUE_JOIN_POINT, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            return Double.parseDouble(textFieldNamed("ZInputField.FeaturePoseEditorPanel").getText());
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Same steps as getXValue, reading the RX input field.
     */
    public double getRXValue() {
        JoinPoint point = Factory.makeJP(GET_RX_VALUE_JOIN_POINT, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            return Double.parseDouble(textFieldNamed("RXInputField.FeaturePoseEditorPanel").getText());
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Same steps as getXValue, reading the RY input field.
     */
    public double getRYValue() {
        JoinPoint point = Factory.makeJP(GET_RY_VALUE_JOIN_POINT, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            return Double.parseDouble(textFieldNamed("RYInputField.FeaturePoseEditorPanel").getText());
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Same steps as getXValue, reading the RZ input field.
     */
    public double getRZValue() {
        JoinPoint point = Factory.makeJP(GET_RZ_VALUE_JOIN_POINT, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            return Double.parseDouble(textFieldNamed("RZInputField.FeaturePoseEditorPanel").getText());
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    /**
     * Confirms the pose edit by pushing the OK button, wrapped in screenshots like the setters.
     */
    public void ok() {
        JoinPoint point = Factory.makeJP(OK_JOIN_POINT, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            // The button is looked up as a 3D button named ok.MoveTab on the robotCanvas.MoveTab
            // canvas, not inside the pose editor panel.
            push(button3dNamed("robotCanvas.MoveTab","ok.MoveTab"));
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    public void cancel() {
        JoinPoint point = Factory.makeJP(CANCEL_JOIN_POINT, this, this);
        try {
            ScreenShotTakerAspect.aspectOf().screenShotBeforeMethodExecution(point);
            // Same lookup as ok, with the button named cancel.MoveTab.
            push(button3dNamed("robotCanvas.MoveTab", "cancel.MoveTab"));
        } finally {
            ScreenShotTakerAspect.aspectOf().screenShotAfterMethodExecution(point);
        }
    }

    public boolean isShowingOutOfReachWarning() {
        // Any non-blank label text counts as a warning. Text made only of whitespace trims to
        // empty and counts as no warning.
        return !labelNamed("UnreachableInfoLabel.FeaturePoseEditorPanel").getText().trim().isEmpty();
    }
}
