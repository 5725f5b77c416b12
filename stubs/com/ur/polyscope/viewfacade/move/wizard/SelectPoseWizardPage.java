/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.polyscope.viewfacade.move.wizard;

public class SelectPoseWizardPage {
    public static final String BUTTON_SET_POSITION = "buttonSetPosition.SelectPoseWizardPage";
}
