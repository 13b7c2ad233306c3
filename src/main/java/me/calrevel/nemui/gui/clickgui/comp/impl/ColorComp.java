package me.calrevel.nemui.gui.clickgui.comp.impl;

import java.awt.Color;

import me.calrevel.nemui.gui.clickgui.comp.SettingComp;
import me.calrevel.nemui.modules.setting.impl.ColorSetting;
import me.calrevel.nemui.utils.other.MouseUtils;
import me.calrevel.nemui.utils.render.RenderUtils;

/**
 * The name and a swatch of the colour; a left click takes the chroma colour of that moment.
 */
public final class ColorComp extends SettingComp {

    public final ColorSetting setting;

    public ColorComp(ColorSetting setting, ModuleComp parentComp, int yOffset) {
        super(setting, parentComp, yOffset);
        this.setting = setting;
    }

    @Override public void drawScreen(int guiX, int guiY, float partialTicks) {
        final int x = parentComp.parentGuiX + 4;
        final int y = parentComp.parentGuiY + yOffset;

        Color color = parentComp.categoryComp.getFontColor();
        RenderUtils.drawTextSmoothSmall(setting.getName(), x, y, color);
        // The swatch fades with the panel.
        int[] rgb = setting.getRGB();
        RenderUtils.drawRectRounded(x + parentComp.categoryComp.getWidth() - 22, y + 1, 8, 6, 1.2F, new Color(rgb[0], rgb[1], rgb[2], color.getAlpha()));
    }

    @Override public void mouseClicked(int mouseButton) {
        if (mouseButton == 0 && MouseUtils.isInside(parentComp.parentGuiX + 4, parentComp.parentGuiY + yOffset - 2, 100, 8)) {
            setting.setValueToChroma();
        }
    }

    @Override public void mouseReleased(int mouseButton) {}
    @Override public void keyTyped(char character, int keyCode) {}
}
