package me.calrevel.nemui.modules.impl.visual;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.HudModule;

public final class TargetHud extends HudModule {

    public TargetHud() {
        super("Target Hud", Category.Visual, "Shows your current target");
    }
}
