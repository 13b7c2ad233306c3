/*
 * Holds one chosen string out of a fixed array of modes and reports setting ID 3; cycleMode steps
 * through the array in order.
 */
package me.calrevel.nemui.modules.setting.impl;

import java.util.Arrays;
import java.util.List;

import me.calrevel.nemui.modules.setting.Setting;

public final class ModeSetting extends Setting {

    private final String[] modes;
    private String currentMode;

    /**
     * currentMode is not checked against modes; cycleMode handles a value that is not in the
     * array.
     */
    public ModeSetting(String name, String currentMode, String... modes) {
        super(name, "");

        this.currentMode = currentMode;
        this.modes = modes;
    }

    public ModeSetting(String name, String desc, String currentMode, String... modes) {
        super(name, desc);

        this.currentMode = currentMode;
        this.modes = modes;
    }

    public ModeSetting(ModeSetting setting) {
        super(setting.getName(), setting.getDesc());

        this.currentMode = setting.currentMode;
        // The copy shares the same modes array instead of cloning it.
        this.modes = setting.modes;
    }

    public String[] getModes() {
        return this.modes;
    }

    public String getCurrentMode() { return this.currentMode; }

    public void setCurrentMode(String currentMode) {
        this.currentMode = currentMode;
    }

    /**
     * Wraps around at the end: with modes {A, B, C}, C becomes A and A becomes B; a current mode
     * not in the array gives index -1 and becomes modes[0].
     */
    public void cycleMode() {
        List<String> modeList = Arrays.asList(this.modes);
        int currentIndex = modeList.indexOf(this.currentMode);

        if (currentIndex == this.modes.length - 1) {
            this.currentMode = this.modes[0];
        } else {
            this.currentMode = this.modes[currentIndex + 1];
        }
    }

    @Override
    public int getSettingID() { return 3; }
}
