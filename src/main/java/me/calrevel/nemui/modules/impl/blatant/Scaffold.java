package me.calrevel.nemui.modules.impl.blatant;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

public final class Scaffold extends Module {

    public Scaffold() {
        super("Scaffold", Category.Blatant, "Places blocks under you while you walk");
    }
}
