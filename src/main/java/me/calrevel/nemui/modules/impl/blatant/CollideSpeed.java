package me.calrevel.nemui.modules.impl.blatant;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

public final class CollideSpeed extends Module {

    public CollideSpeed() {
        super("Collide Speed", Category.Blatant, "Speeds you up while you touch another player");
    }
}
