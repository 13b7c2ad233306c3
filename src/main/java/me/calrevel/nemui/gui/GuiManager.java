package me.calrevel.nemui.gui;

import me.calrevel.nemui.gui.clickgui.ClickGui;
import me.calrevel.nemui.modules.Module;

/**
 * Holds the click GUI and the state of a bind being set (ModuleComp).
 */
public final class GuiManager {

    public final ClickGui clickGui = new ClickGui();
    public boolean isBinding;
    public Module moduleToBind;
}
