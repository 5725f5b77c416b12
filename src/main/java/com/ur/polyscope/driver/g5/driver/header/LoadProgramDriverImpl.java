/*
 * Implements the load-program header action: press picks the load program entry from the Open
 * menu, and chooseProgram returns the shared open-file dialog driver for the caller to pick a file
 * after press.
 */
package com.ur.polyscope.driver.g5.driver.header;

import static com.ur.g5.runscreen.G5RunPanel.LOAD_PROGRAM;

import com.ur.polyscope.driver.api.aspects.ScreenShotTaker;
import com.ur.polyscope.driver.api.header.LoadProgramDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;
import com.ur.polyscope.filemanager.swing.driver.OpenFileDialogDriver;

import javax.inject.Inject;

import org.netbeans.jemmy.operators.JPopupMenuOperator;

public class LoadProgramDriverImpl extends LoadProgramDriver {
 
    private final PolyScopeDriver polyScopeUI;

    @Inject
    public LoadProgramDriverImpl(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, LOAD_PROGRAM);
        this.polyScopeUI = polyScopeUI;
    }

    @Override
    @ScreenShotTaker
    public void press() {
        JPopupMenuOperator pop = polyScopeUI.getHeaderMenuDriver().selectOpenMenu();
        // Unlike the installation drivers, press checks for no dialog after the item is pushed.
        pushPopupMenuItem(pop, "loadProgram.ProgramFilePersistence");
    }
    
    @Override
    @ScreenShotTaker
    public OpenFileDialogDriver chooseProgram() {
        return polyScopeUI.getOpenFileDialogDriver();
    }
    
}
