package me.calrevel.nemui.modules.impl.ghost;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

public final class AimAssist extends Module {

    public AimAssist() {
        super("Aim Assist", Category.Ghost, "Turns your view toward the target while you attack");
    }
}
