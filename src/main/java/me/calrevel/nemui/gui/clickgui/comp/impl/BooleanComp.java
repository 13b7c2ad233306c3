package me.calrevel.nemui.gui.clickgui.comp.impl;

import java.awt.Color;

import me.calrevel.nemui.gui.clickgui.comp.SettingComp;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.utils.other.MouseUtils;
import me.calrevel.nemui.utils.render.RenderUtils;

/**
 * A switch row: the name, and a box that is filled while the setting is on.
 */
public final class BooleanComp extends SettingComp {

    public final BooleanSetting setting;

    public BooleanComp(BooleanSetting setting, ModuleComp parentComp, int yOffset) {
        super(setting, parentComp, yOffset);
        this.setting = setting;
    }

    @Override public void drawScreen(int guiX, int guiY, float partialTicks) {
        final int x = parentComp.parentGuiX + 4;
        final int y = parentComp.parentGuiY + yOffset;

        Color color = parentComp.categoryComp.getFontColor();
        RenderUtils.drawTextSmoothSmall(setting.getName(), x, y, color);
        RenderUtils.drawRectRounded(x + parentComp.categoryComp.getWidth() - 20, y + 1, 6, 6, 1.2F, setting.getValue() ? color : color.darker().darker());
    }

    @Override public void mouseClicked(int mouseButton) {
        // Left click only, on the same 100x8 area as the other setting rows.
        if (mouseButton == 0 && MouseUtils.isInside(parentComp.parentGuiX + 4, parentComp.parentGuiY + yOffset - 2, 100, 8)) {
            setting.toggle();
            parentComp.module.onBooleanSettingChange();
        }
    }

    @Override public void mouseReleased(int mouseButton) {}
    @Override public void keyTyped(char character, int keyCode) {}
}
