/* Stand-in for PolyScope, the host program: the component names this bundle looks up. */
package com.ur.safety.generallimits.infrastructure;

public class G5RobotLimitsPanel {
    public static final String CUSTOM_SETTINGS_RADIO_BUTTON = "customSettingsRadioButton.G5RobotLimitsPanel";
    public static final String FACTORY_PRESET_RADIO_BUTTON = "factoryPresetRadioButton.G5RobotLimitsPanel";
}
