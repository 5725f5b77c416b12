/*
 * Lists the dialogs that tests identify by window title, each title text fetched from a language
 * pack. The titles are resolved once, when the enum class is initialized, so they follow the
 * language active at that moment. getDialogName links each constant to the DialogName constant of
 * the same name.
 */
package com.ur.polyscope.driver.g5.driver;

import com.ur.polyscope.driver.api.dialog.Dialog;
import com.ur.polyscope.driver.api.dialog.DialogName;
import com.ur.view.constants.dev.SafetyMode;

import gui.tools.LanguagePack;

public enum DialogWithTitle implements Dialog {

    LOAD_INSTALLATION_WITH_PROGRAM(LanguagePack.getTextResource().confirmLoadProgramsInstallationTitle()),
    CONFIRM_SAFETY_CONFIGURATION(LanguagePack.getTextResource().confirmChangesToTheSettingsTitle()),
    UNSAVED_INSTALLATION_CHANGES(LanguagePack.getTextResource().confirmUnsavedInstallationChangesTitle()),
    SET_INSTALLATION_FOR_PROGRAM(LanguagePack.getTextResource().confirmSetDefaultInstallationForProgramTitle()),
    ADAPT_SAFETY_TO_G5(LanguagePack.getTextResource().confirmConvertSafetyToG5Title()),
    CONFIRM_OVERWRITE(LanguagePack.getTextResource().confirmOverwriteFileTitle()),
    /**
     * Unlike the others, this title is the log-entry language pack's text for the protective-stop
     * safety state.
     */
    PROTECTIVE_STOP(com.ur.log.logentry.LanguagePack.getMasterboardSafetyStateText(SafetyMode.PROTECTIVE_STOP)),
    PROGRAM_HAS_NOT_BEEN_SAVED(LanguagePack.getTextResource().saveProgramQuestion()),
    APPLY_SAFETY_CONFIGURATION(LanguagePack.getTextResource().confirmApplySafetySettingsOrCancelTitle()),
    CLEAR_CUSTOMIZED_SAFETY_LIMITS(LanguagePack.getTextResource().confirmCustomizedSafetyLimitsWillBeLostTitle()),
    SAFETY_MESSAGE(LanguagePack.getTextResource().SafetyMessage()),
    INSTALLATION_NOT_FOUND(LanguagePack.getTextResource().installationNotFoundPopupHeader()),
    SAFETY_CHECKSUM_MAY_CHANGE(LanguagePack.getTextResource().ChecksumChangedForInstallationTitle()),
    SAFETY(LanguagePack.getTextResource().Safety()),
    NEW_INSTALLATION_SAFETY_CONFIGURATION(LanguagePack.getTextResource().newInstallationDialogTitle());

    private final String titleOfDialog;

    private DialogWithTitle(String title) {
        this.titleOfDialog = title;
    }

    public String getTitle() {
        return titleOfDialog;
    }

    public DialogName getDialogName() {
        // Matches by constant name, so DialogName needs a constant spelled the same way; otherwise
        // valueOf throws IllegalArgumentException.
        return DialogName.valueOf(name());
    }
}
