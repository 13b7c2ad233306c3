package me.calrevel.nemui.gui.clickgui;

import net.minecraft.client.gui.GuiScreen;

public final class ClickGui extends GuiScreen {

    /**
     * Set to ask the open GUI to close.
     */
    public boolean close;
}
