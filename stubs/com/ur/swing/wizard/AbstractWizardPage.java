/* Stand-in for UR's com.ur.swing.wizard.AbstractWizardPage: the names of a wizard page's buttons. */
package com.ur.swing.wizard;

public abstract class AbstractWizardPage {
    public static final String BUTTON_CANCEL = "cancel.AbstractWizardPage";
    public static final String BUTTON_NEXT = "next.AbstractWizardPage";
    public static final String BUTTON_PREV = "prev.AbstractWizardPage";
    public static final String BUTTON_FINISH = "finish.AbstractWizardPage";
}
