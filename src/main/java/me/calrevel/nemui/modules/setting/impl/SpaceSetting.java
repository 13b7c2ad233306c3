/*
 * A setting with no value, fixed name and description, and ID 0, added between groups of settings
 * as a spacer.
 */
package me.calrevel.nemui.modules.setting.impl;

import me.calrevel.nemui.modules.setting.Setting;

public final class SpaceSetting extends Setting {

    public SpaceSetting() {
        super("space", "null");
    }

    @Override
    public int getSettingID() {
        return 0;
    }
}
