package me.calrevel.nemui.modules.impl.blatant;

import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;

public final class Blink extends Module {

    public Blink() {
        super("Blink", Category.Blatant, "Holds your movement packets and sends them at once");
    }
}
