/*
 * Numeric setting with a minimum, a maximum and a default, reporting ID 2. setValue clamps into
 * range, but setCurrentValue and the constructors store values as they are. The typed getters all
 * convert the boxed current value.
 */
package me.calrevel.nemui.modules.setting.impl;

import me.calrevel.nemui.modules.setting.Setting;

public final class ValueSetting extends Setting {

    private double minValue;
    private double maxValue;
    private double defValue;
    private Double currentValue;

    public ValueSetting(String name, String desc, Double value, Double min, Double max) {
        super(name, desc);

        this.minValue = min;
        this.maxValue = max;
        this.defValue = value;
        this.currentValue = value;
    }

    public ValueSetting(String name, Double value, Double min, Double max) {
        super(name, "");

        this.minValue = min;
        this.maxValue = max;
        this.defValue = value;
        this.currentValue = value;
    }

    public ValueSetting(ValueSetting value) {
        super(value.getName(), value.getDesc());

        this.minValue = value.minValue;
        this.maxValue = value.maxValue;
        this.defValue = value.defValue;
        this.currentValue = value.currentValue;
    }

    public Double getValue() {
        return this.currentValue;
    }

    /**
     * Truncates, then enforces a floor of 1: 3.9 gives 3, while 0.7 and -5 both give 1.
     */
    public int getValueI() {
        return Math.abs(Math.max(this.getValue().intValue(), 1));
    }

    public float getValueF() {
        return this.getValue().floatValue();
    }

    public long getValueL() {
        return this.getValue().longValue();
    }

    public double getMaxValue() {
        return this.maxValue;
    }

    /**
     * Stores the value without clamping, unlike setValue.
     */
    public void setCurrentValue(Double value) {
        this.currentValue = value;
    }

    /**
     * With min 1 and max 10, 0.5 becomes 1, 12 becomes 10 and 5 stays 5; NaN fails the first test
     * and Math.min returns NaN, so NaN is stored.
     */
    public void setValue(double value) {
        if (value < this.minValue) {
            this.currentValue = this.minValue;
        } else {
            this.currentValue = Math.min(value, this.maxValue);
        }
    }

    @Override
    public int getSettingID() { return 2; }
}
