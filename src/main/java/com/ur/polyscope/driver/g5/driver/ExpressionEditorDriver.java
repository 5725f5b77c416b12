/*
 * Drives the expression editor by its field's name; construction throws AssertionError unless the
 * editor shows within three seconds.
 */
package com.ur.polyscope.driver.g5.driver;

import com.ur.util.Waiting;

import java.util.concurrent.TimeUnit;

/** PolyScope's expression editor. */
public class ExpressionEditorDriver extends BaseDriver {

    public static final String EXPRESSION_FIELD = "expressionField.ExpressionEditor";

    public ExpressionEditorDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, EXPRESSION_FIELD);
        assertTrue("The ExpressionEditor was not shown", Waiting.until(this::isShowing, 3, TimeUnit.SECONDS));
    }
}
