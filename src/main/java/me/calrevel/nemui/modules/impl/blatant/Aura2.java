package me.calrevel.nemui.modules.impl.blatant;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

public final class Aura2 extends Module {

    public static boolean enabled;

    public Aura2() {
        super("Aura", Category.Blatant, "Attacks the targets around you");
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
