/*
 * Lists the four node sections of the program tab, each tied to the name of its section button.
 */
package com.ur.polyscope.driver.g5.driver.programnode;

import com.ur.polyscope.driver.api.program.ProgramSection;
import com.ur.polyscope.driver.api.program.ProgramSectionName;

import gui.polyscope.ProgramTab;

public enum ProgramSectionImpl implements ProgramSection {
    BASIC(ProgramTab.BASIC_NODES_SECTION),
    ADVANCED(ProgramTab.ADVANCED_NODES_SECTION),
    TEMPLATES(ProgramTab.WIZARD_NODES_SECTION),
    URCAPS(ProgramTab.URCAPS_NODES_SECTION);

    private String buttonName;

    private ProgramSectionImpl(String buttonName) {
        this.buttonName = buttonName;
    }

    @Override
    public String getButtonName() {
        return buttonName;
    }

    @Override
    public ProgramSectionName getSectionName() {
        // Maps by constant name, so BASIC becomes ProgramSectionName.BASIC; if ProgramSectionName
        // has no constant of the same name, valueOf throws IllegalArgumentException.
        return ProgramSectionName.valueOf(this.name());
    }
}
