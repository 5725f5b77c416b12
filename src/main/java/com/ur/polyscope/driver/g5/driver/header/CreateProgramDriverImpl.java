/*
 * Drives the header New menu to start a new program, discarding unsaved program changes when the
 * matching dialog is shown.
 */
package com.ur.polyscope.driver.g5.driver.header;

import static com.ur.polyscope.driver.g5.driver.DialogWithTitle.PROGRAM_HAS_NOT_BEEN_SAVED;

import com.ur.polyscope.driver.api.aspects.ScreenShotTaker;
import com.ur.polyscope.driver.api.header.CreateProgramDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;

import javax.inject.Inject;

import org.netbeans.jemmy.operators.JPopupMenuOperator;

public class CreateProgramDriverImpl extends CreateProgramDriver {
    private PolyScopeDriver polyScopeUI;

    @Inject
    protected CreateProgramDriverImpl(PolyScopeDriver polyScopeUI) {
        // This menu item key goes to the base class here and is used again in press to pick the
        // popup entry.
        super(polyScopeUI, "newProgram.ProgramFilePersistence"); 
        this.polyScopeUI = polyScopeUI;
    }
    
    @Override
    @ScreenShotTaker
    public void press() {
        JPopupMenuOperator pop = polyScopeUI.getHeaderMenuDriver().selectNewMenu();
        pushPopupMenuItem(pop, "newProgram.ProgramFilePersistence");
        // If the dialog is not shown, press returns right after the menu item is pushed.
        if (polyScopeUI.isDialogShown(PROGRAM_HAS_NOT_BEEN_SAVED)) {
            polyScopeUI.inDialog(PROGRAM_HAS_NOT_BEEN_SAVED).pushDiscardChanges();
        }
    }
    
}
