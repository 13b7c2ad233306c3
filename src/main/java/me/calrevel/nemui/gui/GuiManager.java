package me.calrevel.nemui.gui;

import me.calrevel.nemui.gui.clickgui.ClickGui;
import me.calrevel.nemui.modules.Module;

/**
 * Holds the click GUI and the state of a bind being set (ModuleComp).
 */
public final class GuiManager {

    // ClickGui
    public final ClickGui clickGui = new ClickGui();

    // Boolean
    public boolean isBinding;

    // Module
    public Module moduleToBind;
}
