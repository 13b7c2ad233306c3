package me.calrevel.nemui.modules.impl.ghost;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.other.ClientUtils;
import me.calrevel.nemui.utils.other.MouseUtils;
import me.calrevel.nemui.utils.other.SettingUtils;
import me.calrevel.nemui.utils.other.TimerUtils;
import me.calrevel.nemui.utils.player.Utils;

import net.minecraft.client.settings.KeyBinding;

public final class JumpReset extends Module {
    public final ValueSetting hurtTicks = new ValueSetting("Hurt Tick", "How many ticks it should wait after getting hurt", 6D, 1D, 9D);
    public final ModeSetting resetMode = new ModeSetting("Mode", "Jump", new String[]{"Jump", "Sneak", "Both"});
    public final BooleanSetting sneakFirst = new BooleanSetting("Sneak First", "First sneak then jump", true);
    public final ValueSetting unSneakTime = new ValueSetting("Sneak wait time", "Time format: ms", 100D, 80D, 320D);
    public final BooleanSetting weaponOnly = new BooleanSetting(SettingUtils.weaponOnly);
    public final BooleanSetting forwardOnly = new BooleanSetting(SettingUtils.forwardsOnly);
    public final BooleanSetting holdingOnly = new BooleanSetting(SettingUtils.holdingLeftOnly, false);
    public final BooleanSetting lookingOnly = new BooleanSetting(SettingUtils.lookingOnly);

    private final TimerUtils timer;
    private boolean sneaking;

    public JumpReset() {
        super("Jump Reset", Category.Ghost, "Jumps for you when you get hurt to get less velocity");
        this.addSetting(this.hurtTicks);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.resetMode);
        this.addSetting(this.sneakFirst);
        this.addSetting(this.unSneakTime);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.weaponOnly);
        this.addSetting(this.forwardOnly);
        this.addSetting(this.holdingOnly);
        this.addSetting(this.lookingOnly);
        this.timer = new TimerUtils();
    }

    @Override
    public void onEnableEvent() {
        this.timer.reset();
        ClientUtils.addLogToChat(this.getName() + ": reset stats");
    }

    @Override
    public void onTickEvent() {
        if (!Utils.canLegitWork()) {
            return;
        }
        if (this.weaponOnly.getValue() && !Utils.holdingWeapon()) {
            return;
        }
        if (this.holdingOnly.getValue() && !MouseUtils.isButtonDown(0)) {
            return;
        }
        if (this.lookingOnly.getValue() && Nemui.mc.pointedEntity == null) {
            return;
        }
        if (this.forwardOnly.getValue() && !Utils.walkingForwards()) {
            return;
        }
        if (Nemui.mc.thePlayer.hurtTime < this.hurtTicks.getValueF()) {
            // A sneak still held when the hurt window ends, before its wait passed, is let go here
            if (this.sneaking) this.setSneak(false);
            if (Nemui.mc.thePlayer.onGround || Nemui.mc.thePlayer.isSneaking()) {
                this.timer.reset();
            }
            return;
        }
        switch (this.resetMode.getCurrentMode()) {
            case "Jump":
                if (Nemui.mc.thePlayer.onGround) {
                    Nemui.mc.thePlayer.jump();
                }
                break;
            case "Sneak":
                this.setSneak(true);
                if (this.timer.delay(this.unSneakTime.getValueL())) {
                    this.setSneak(false);
                }
                break;
            case "Both":
                if (this.sneakFirst.getValue()) {
                    this.setSneak(true);
                    if (this.timer.delay(this.unSneakTime.getValueL())) {
                        this.setSneak(false);
                    }
                    if (Nemui.mc.thePlayer.onGround) {
                        Nemui.mc.thePlayer.jump();
                    }
                } else {
                    if (Nemui.mc.thePlayer.onGround) {
                        Nemui.mc.thePlayer.jump();
                    }
                    this.setSneak(true);
                    if (this.timer.delay(this.unSneakTime.getValueL())) {
                        this.setSneak(false);
                    }
                }
                break;
        }
    }

    private void setSneak(boolean value) {
        KeyBinding.setKeyBindState(Nemui.inst.cacheUtil.keybindSneak, value);
        this.sneaking = value;
        ClientUtils.addLogToChat(this.getName() + ": sneak -> " + value);
    }
}
