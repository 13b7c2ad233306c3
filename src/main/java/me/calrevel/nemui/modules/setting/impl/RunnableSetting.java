/*
 * Holds an action to trigger from the settings UI; run calls it, and the setting ID is 4.
 */
package me.calrevel.nemui.modules.setting.impl;

import me.calrevel.nemui.modules.setting.Setting;

public final class RunnableSetting extends Setting {

    private final Runnable value;

    public RunnableSetting(String name, String desc, Runnable value) {
        super(name, desc);

        this.value = value;
    }

    public RunnableSetting(String name, Runnable value) {
        super(name, "");

        this.value = value;
    }

    public void run() {
        this.value.run();
    }

    @Override
    public int getSettingID() {
        return 4;
    }
}
