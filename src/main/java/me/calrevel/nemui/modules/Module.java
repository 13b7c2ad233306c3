package me.calrevel.nemui.modules;

import java.awt.Color;
import java.util.ArrayList;

import me.calrevel.nemui.event.EventManager;
import me.calrevel.nemui.modules.impl.other.Notifications;
import me.calrevel.nemui.modules.setting.Setting;
import me.calrevel.nemui.utils.color.ColorUtils;

public class Module {

    // String
    private final String name, desc;

    // Boolean
    boolean enabled, favorite;

    // Category
    private final Category cat;

    // int
    int keybind;

    // byte
    byte type;

    // Color
    public Color background, font;

    // ArrayList
    private final ArrayList<Setting> settings;

    Module(final String name, final Category cat, final String description, final byte type) {
        this.name = name;
        this.cat = cat;
        this.desc = description;
        this.keybind = 0;
        this.enabled = false;
        this.favorite = false;
        this.type = type;
        this.background = ColorUtils.backgroundColor;
        this.font = ColorUtils.fontColor;
        this.settings = new ArrayList<>();
    }

    public Module(final String name, final Category cat, final String description) {
        this(name, cat, description, (byte) 1);
    }

    public final String getName() {
        return this.name;
    }

    public final Category getCategory() {
        return this.cat;
    }

    public final String getDescription() {
        return this.desc;
    }

    public final int getKeybind() {
        return this.keybind;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final ArrayList<Setting> getSettings() {
        return this.settings;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    public final void toggle() {
        this.onToggleHead();
        if (this.isEnabled()) {
            this.onDisable();
            this.onDisableEvent();
            Notifications.playSound("moduleDisable");
        } else {
            this.onEnable();
            this.onEnableEvent();
            Notifications.playSound("moduleEnable");
        }
        this.onToggleTail();
    }

    private void onEnable() {
        this.enabled = true;
        EventManager.getInstance().register(this);
    }

    private void onDisable() {
        this.enabled = false;
        EventManager.getInstance().unregister(this);
    }

    public final void setKeybind(final int key) {
        this.onKeybindHead();
        this.keybind = key;
        this.onKeybindTail();
    }

    public final void addSetting(final Setting settingIn) {
        this.settings.add(settingIn);
    }

    public final void setFavorite(final boolean favorite) {
        this.onFavoriteHead();
        this.favorite = favorite;
        this.onFavoriteTail();
    }

    public final void setEnabled(final boolean enable) {
        this.onToggleHead();
        if (enable) {
            this.onEnable();
            this.onEnableEvent();
        } else {
            this.onDisable();
            this.onDisableEvent();
        }
        this.onToggleTail();
    }

    public final Setting getSettingByName(final String name) {
        for (final Setting setting : this.getSettings())
            if (setting.getName().equalsIgnoreCase(name))
                return setting;
        return null;
    }

    public void onEnableEvent() {
    }

    public void onDisableEvent() {
    }

    public void onToggleHead() {
    }

    public void onToggleTail() {
    }

    public void onResizeEvent() {
    }

    public void onTickEvent() {
    }

    public void onBooleanSettingChange() {
    }

    public void onValueSettingChange() {
    }

    public void onModeSettingChange() {
    }

    public void onRunnableSettingChange() {
    }

    public void onAttackEvent() {
    }

    public void on2DRenderEvent() {
    }

    public void on3DRenderEvent() {
    }

    public void onFavoriteHead() {
    }

    public void onFavoriteTail() {
    }

    public void onKeybindHead() {
    }

    public void onKeybindTail() {
    }

    public void updateColor() {
        this.background = ColorUtils.backgroundColor;
        this.font = ColorUtils.fontColor;
    }

    public final void kill() {
        this.setEnabled(false);
        this.favorite = false;
        this.keybind = 0;
        this.settings.clear();
    }

    @Override
    public String toString() {
        return this.getCategory().name() + ":" + this.getName();
    }
}
