/*
 * Holds an on/off value together with the default it was built with, and reports setting ID 1; the
 * copy constructors take the name and description from another setting.
 */
package me.calrevel.nemui.modules.setting.impl;

import me.calrevel.nemui.modules.setting.Setting;

public final class BooleanSetting extends Setting {

    private boolean value;
    /**
     * Fixed at construction, so getDefValue still reports the starting value after setValue or
     * toggle.
     */
    private final boolean defValue;

    public BooleanSetting(String name, String desc, boolean value) {
        super(name, desc);

        this.value = value;
        this.defValue = value;
    }

    public BooleanSetting(String name, boolean value) {
        super(name, "");

        this.value = value;
        this.defValue = value;
    }

    /**
     * The source's current value becomes both the value and the default of the copy.
     */
    public BooleanSetting(BooleanSetting setting) { this(setting.getName(), setting.getDesc(), setting.value); }

    public BooleanSetting(BooleanSetting setting, boolean value) {
        this(setting.getName(), setting.getDesc(), value);
    }

    public boolean getValue() {
        return this.value;
    }

    public boolean getDefValue() {
        return this.defValue;
    }

    public void setValue(boolean bool) { this.value = bool; }

    public void toggle() { this.value = !this.value; }

    @Override
    public int getSettingID() { return 1; }
}
