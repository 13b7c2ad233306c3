package me.calrevel.nemui.modules.impl.other;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.utils.other.ClientUtils;
import me.calrevel.nemui.utils.player.Utils;

import net.minecraft.client.settings.KeyBinding;

public final class Sprint extends Module {

    private final BooleanSetting legit = new BooleanSetting("Legit", "Uses ur sprint keybind and sets it to true", true);

    public Sprint() {
        super("Sprint", Category.Other, "Automatically sprints for you");
        this.addSetting(this.legit);
    }

    @Override
    public void onBooleanSettingChange() {
        if (!this.legit.getValue() && Nemui.mc.thePlayer.isSprinting()) {
            Nemui.mc.thePlayer.setSprinting(false);
            ClientUtils.addLogToChat(getName() + " fixed");
        }
    }

    @Override
    public void onDisableEvent() {
        Utils.updateKeybindOnce(Nemui.inst.cacheUtil.keybindSprint);
    }

    @Override
    public void onTickEvent() {
        if (this.legit.getValue()) {
            KeyBinding.setKeyBindState(Nemui.inst.cacheUtil.keybindSprint, true);
        } else {
            Nemui.mc.thePlayer.setSprinting(true);
        }
    }
}
