/*
 * Drives the script command card, whose only action opens the expression editor.
 */
package com.ur.polyscope.driver.g5.driver.programnode;

import com.ur.polyscope.driver.api.aspects.ScreenShotTaker;
import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.ExpressionEditorDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;

import gui.commandpanels.ScriptCard;

public class ScriptCommandCardDriver extends BaseDriver implements CommandCardDriver {
    public ScriptCommandCardDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, ScriptCard.EXPRESSION_EDITOR);
    }

    @ScreenShotTaker
    public ExpressionEditorDriver openExpressionEditor() {
        this.push(this.buttonNamed(ScriptCard.EXPRESSION_EDITOR));
        // The editor driver is created after the push and shares this card's polyScopeUI, so
        // callers continue through the returned object.
        return new ExpressionEditorDriver(polyScopeUI);
    }
}
