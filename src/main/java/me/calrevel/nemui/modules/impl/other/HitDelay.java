package me.calrevel.nemui.modules.impl.other;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

public final class HitDelay extends Module {

    public static boolean enabled;

    public HitDelay() {
        super("Hit Delay", Category.Other, "Fixes the hit delay");
        toggle();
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
