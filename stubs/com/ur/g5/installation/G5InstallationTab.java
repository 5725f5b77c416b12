/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.g5.installation;

public class G5InstallationTab {
    public static final String GENERAL_TAB = "generalTab.G5InstallationTab";
    public static final String SAFETY_TAB = "safetyTab.G5InstallationTab";
    public static final String FEATURES_TAB = "featuresTab.G5InstallationTab";
    public static final String FIELDBUS_TAB = "fieldbusTab.G5InstallationTab";
}
