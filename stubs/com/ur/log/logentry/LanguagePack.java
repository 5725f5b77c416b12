/* Stand-in for PolyScope, the host program: the English texts of log entries. */
package com.ur.log.logentry;

import com.ur.view.constants.dev.SafetyMode;

public class LanguagePack {

    /** The text of a safety state, as in the title of the dialog it opens: PROTECTIVE_STOP is "Protective Stop". */
    public static String getMasterboardSafetyStateText(SafetyMode mode) {
        StringBuilder text = new StringBuilder();
        for (String word : mode.name().split("_")) {
            text.append(text.length() == 0 ? "" : " ").append(word.charAt(0)).append(word.substring(1).toLowerCase());
        }
        return text.toString();
    }
}
