package me.calrevel.nemui.gui.clickgui.comp.impl;

import java.awt.Color;

import me.calrevel.nemui.gui.clickgui.comp.SettingComp;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.utils.render.RenderUtils;

/**
 * A 1px divider with no input handling. The new SpaceSetting only satisfies the base constructor.
 */
public final class SpaceComp extends SettingComp {

    public SpaceComp(ModuleComp parentComp, int yOffset) {
        super(new SpaceSetting(), parentComp, yOffset);
    }

    @Override
    public void drawScreen(int guiX, int guiY, float partialTicks) {
        final int x = parentComp.parentGuiX + 2;
        final int y = parentComp.parentGuiY + yOffset;

        Color color = parentComp.categoryComp.getFontColor().darker();
        // Inset 2px from each side, so the width is the panel width minus 4.
        RenderUtils.drawRectRounded(x, y, parentComp.categoryComp.getWidth() - 4, 1, 4, color);
    }

    @Override public void mouseClicked(int mouseButton) {}
    @Override public void mouseReleased(int mouseButton) {}
    @Override public void keyTyped(char character, int keyCode) {}
}
