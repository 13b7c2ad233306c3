package me.calrevel.nemui.modules.impl.visual;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;

public final class Hotbar extends Module {

    public static ModeSetting backgroundMode;
    public static final BooleanSetting animation = new BooleanSetting("Animation", true);

    public static boolean enabled;

    public Hotbar() {
        super("Hotbar", Category.Visual, "Allows you to change how the hotbar looks");
        backgroundMode = new ModeSetting("Background Mode", "Nemui", new String[]{"Nemui", "Chill"});

        this.addSetting(backgroundMode);
        this.addSetting(animation);

        this.toggle();
    }

    @Override
    public void onEnableEvent() {
        enabled = true;
    }

    @Override
    public void onDisableEvent() {
        enabled = false;
    }
}
