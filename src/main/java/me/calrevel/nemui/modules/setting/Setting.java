package me.calrevel.nemui.modules.setting;

/**
 * A named module setting. getSettingID tells the kinds apart: 0 space, 1 boolean, 2 value,
 * 3 mode, 4 runnable, 5 color.
 */
public abstract class Setting {

    private final String name;
    private final String desc;

    protected Setting(final String name, final String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return this.name;
    }

    public String getDesc() {
        return this.desc;
    }

    public abstract int getSettingID();
}
