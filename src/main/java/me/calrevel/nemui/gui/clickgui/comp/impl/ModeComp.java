package me.calrevel.nemui.gui.clickgui.comp.impl;

import me.calrevel.nemui.gui.clickgui.comp.SettingComp;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;
import me.calrevel.nemui.utils.other.MouseUtils;
import me.calrevel.nemui.utils.render.RenderUtils;

/**
 * Shows "Name: Mode"; a left click moves to the next mode.
 */
public final class ModeComp extends SettingComp {

    public final ModeSetting setting;

    public ModeComp(ModeSetting setting, ModuleComp parentComp, int yOffset) {
        super(setting, parentComp, yOffset);
        this.setting = setting;
    }

    @Override public void drawScreen(int guiX, int guiY, float partialTicks) {
        RenderUtils.drawTextSmoothSmall(setting.getName() + ": " + setting.getCurrentMode(), parentComp.parentGuiX + 4, parentComp.parentGuiY + yOffset, parentComp.categoryComp.getFontColor());
    }

    @Override public void mouseClicked(int mouseButton) {
        if (mouseButton == 0 && MouseUtils.isInside(parentComp.parentGuiX + 4, parentComp.parentGuiY + yOffset - 2, 100, 8)) {
            setting.cycleMode();
            parentComp.module.onModeSettingChange();
        }
    }

    @Override public void mouseReleased(int mouseButton) {}
    @Override public void keyTyped(char character, int keyCode) {}
}
