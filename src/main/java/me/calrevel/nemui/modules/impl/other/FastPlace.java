package me.calrevel.nemui.modules.impl.other;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.utils.other.SettingUtils;
import me.calrevel.nemui.utils.player.Utils;

public final class FastPlace extends Module {

    public static boolean enabled;

    private final BooleanSetting weaponOnly = new BooleanSetting(SettingUtils.weaponOnly);

    private final BooleanSetting onlyWhileFalling = new BooleanSetting("Only While Falling", false);

    public FastPlace() {
        super("Fast Place", Category.Other, "Allows you to place blocks faster");
        this.addSetting(this.weaponOnly);
        this.addSetting(this.onlyWhileFalling);
    }

    @Override
    public void onDisableEvent() {
        enabled = false;
    }

    @Override
    public void onTickEvent() {
        if (!Utils.canLegitWork()) return;

        if (this.onlyWhileFalling.getValue()) {
            if (Nemui.mc.thePlayer.fallDistance == 0) { enabled = false; return; }
        }

        if (this.weaponOnly.getValue()) {
            enabled = Utils.holdingWeapon();
        } else {
            enabled = true;
        }
    }
}
