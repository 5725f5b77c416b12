/* Stand-in for PolyScope, the host program: its English text resources, the titles of its dialogs. */
package gui.tools;

public class LanguagePack {
    private static final TextResource TEXT_RESOURCE = new TextResource();

    public static TextResource getTextResource() {
        return TEXT_RESOURCE;
    }

    /**
     * Always English here, unlike the host, whose texts follow the language set for it.
     */
    public static class TextResource {
        public String confirmLoadProgramsInstallationTitle() { return "Load Installation"; }
        public String confirmChangesToTheSettingsTitle() { return "Confirm Safety Configuration"; }
        public String confirmUnsavedInstallationChangesTitle() { return "Unsaved Installation Changes"; }
        public String confirmSetDefaultInstallationForProgramTitle() { return "Set Installation for Program"; }
        public String confirmConvertSafetyToG5Title() { return "Adapt Safety Configuration"; }
        public String confirmOverwriteFileTitle() { return "Overwrite File"; }
        public String saveProgramQuestion() { return "Program Has Not Been Saved"; }
        public String confirmApplySafetySettingsOrCancelTitle() { return "Apply Safety Configuration"; }
        public String confirmCustomizedSafetyLimitsWillBeLostTitle() { return "Customized Safety Limits Will Be Lost"; }
        public String SafetyMessage() { return "Safety Message"; }
        public String installationNotFoundPopupHeader() { return "Installation Not Found"; }
        public String ChecksumChangedForInstallationTitle() { return "Safety Checksum May Change"; }
        public String Safety() { return "Safety"; }
        public String newInstallationDialogTitle() { return "New Installation Safety Configuration"; }
    }
}
