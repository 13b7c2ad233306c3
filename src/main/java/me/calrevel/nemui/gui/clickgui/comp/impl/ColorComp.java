package me.calrevel.nemui.gui.clickgui.comp.impl;

import me.calrevel.nemui.gui.clickgui.comp.SettingComp;
import me.calrevel.nemui.modules.setting.impl.ColorSetting;

public final class ColorComp extends SettingComp {

    public final ColorSetting setting;

    public ColorComp(ColorSetting setting, ModuleComp parentComp, int yOffset) {
        super(setting, parentComp, yOffset);
        this.setting = setting;
    }

    @Override public void drawScreen(int guiX, int guiY, float partialTicks) {}
    @Override public void mouseClicked(int mouseButton) {}
    @Override public void mouseReleased(int mouseButton) {}
    @Override public void keyTyped(char character, int keyCode) {}
}
