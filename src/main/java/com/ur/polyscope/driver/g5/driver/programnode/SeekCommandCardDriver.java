/*
 * Drives the seek card's destack option; the constructor and selectDestack use the same literal
 * component name, so a rename must change both.
 */
package com.ur.polyscope.driver.g5.driver.programnode;

import com.ur.polyscope.driver.api.aspects.ScreenShotTaker;
import com.ur.polyscope.driver.g5.driver.BaseDriver;
import com.ur.polyscope.driver.g5.driver.PolyScopeDriver;

public class SeekCommandCardDriver extends BaseDriver implements CommandCardDriver {
    public SeekCommandCardDriver(PolyScopeDriver polyScopeUI) {
        super(polyScopeUI, "seek_destack.NewSeekCard");
    }

    @ScreenShotTaker
    public void selectDestack() {
        this.push(this.buttonNamed("seek_destack.NewSeekCard"));
    }
}
