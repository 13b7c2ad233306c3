package me.calrevel.nemui.modules.impl.ghost;

import java.util.concurrent.ThreadLocalRandom;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.other.SettingUtils;
import me.calrevel.nemui.utils.player.Utils;

import net.minecraft.client.settings.KeyBinding;

public final class ClickAssist extends Module {
    public final ValueSetting chance = new ValueSetting("Chance", "Chance of an extra click per click (%)", 40D, 1D, 100D);
    public final BooleanSetting holdingRightOnly = new BooleanSetting(SettingUtils.holdingRightOnly, false);

    private boolean wasLeftDown, wasRightDown;

    public ClickAssist() {
        super("Click Assist", Category.Ghost, "Adds extra clicks to your clicks");
        this.addSetting(this.chance);
        this.addSetting(this.holdingRightOnly);
    }

    @Override
    public void onTickEvent() {
        if (!Utils.canLegitWork()) {
            return;
        }
        this.wasLeftDown = this.assist(Nemui.inst.cacheUtil.keybindAttack, this.wasLeftDown);
        if (this.holdingRightOnly.getValue()) {
            this.wasRightDown = this.assist(Nemui.mc.gameSettings.keyBindUseItem, this.wasRightDown);
        }
    }

    // A click is the button going down since the last tick; it gets one more press by chance
    private boolean assist(KeyBinding keyBinding, boolean wasDown) {
        boolean down = keyBinding.isKeyDown();
        if (down && !wasDown && ThreadLocalRandom.current().nextDouble(100D) < this.chance.getValue()) {
            Utils.clickKeybindingOnce(keyBinding.getKeyCode());
        }
        return down;
    }
}
