/*
 * Holds a mutable color together with the color it was built with, and reports setting ID 5.
 */
package me.calrevel.nemui.modules.setting.impl;

import java.awt.Color;

import me.calrevel.nemui.modules.setting.Setting;
import me.calrevel.nemui.utils.color.ColorUtils;

public final class ColorSetting extends Setting {

    private final Color defaultColor;
    private Color currentColor;

    public ColorSetting(String name, String desc, Color value) {
        super(name, desc);

        this.defaultColor = value;
        this.currentColor = value;
    }

    public ColorSetting(ColorSetting setting) {
        this(setting.getName(), setting.getDesc(), setting.getValue());
    }

    public Color getValue() {
        return this.currentColor;
    }

    /**
     * Builds a new array on each call and leaves out alpha.
     */
    public int[] getRGB() {
        return new int[] { this.currentColor.getRed(), this.currentColor.getGreen(), this.currentColor.getBlue() };
    }

    public void setValue(Color value) {
        this.currentColor = value;
    }

    /**
     * Stores the single color that getGayRainbow() returns at the time of the call.
     */
    public void setValueToChroma() {
        this.setValue(ColorUtils.getGayRainbow());
    }

    @Override
    public int getSettingID() { return 5; }
}
