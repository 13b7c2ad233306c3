package me.calrevel.nemui.modules.impl.useless;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.utils.other.WindowsUtils;

public final class LunarTweaks extends Module {

    public static boolean enabled = false;

    public static BooleanSetting changeColorBasedOnGui = new BooleanSetting("Change Color Based On Gui", "Changes the color of the Gui Buttons based on Gui:ColorMode", true);

    public LunarTweaks() {
        super("Lunar Tweaks", Category.Useless, "Tweaks for the lunar client");
        this.addSetting(changeColorBasedOnGui);
    }

    @Override
    public void onEnableEvent() {
        enabled = true;
        WindowsUtils.addTextToTitle(" - Nemui v1.4 - " + Nemui.inst.fileUtils.currentConfig.getName());
    }

    @Override
    public void onDisableEvent() {
        enabled = false;
        WindowsUtils.resetWindowTitle();
    }
}
