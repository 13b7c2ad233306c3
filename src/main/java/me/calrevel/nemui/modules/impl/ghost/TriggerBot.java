package me.calrevel.nemui.modules.impl.ghost;

import java.awt.Robot;
import java.awt.event.InputEvent;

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

import net.minecraft.entity.Entity;

public final class TriggerBot extends Module {
    public final ValueSetting cpsMin = new ValueSetting(SettingUtils.cpsMin);
    public final ValueSetting cpsMax = new ValueSetting(SettingUtils.cpsMax);
    public final BooleanSetting holdingOnly = new BooleanSetting(SettingUtils.holdingLeftOnly, false);
    public final BooleanSetting allowBlocking = new BooleanSetting("Allow Blocking", false);
    public final BooleanSetting weaponOnly = new BooleanSetting(SettingUtils.weaponOnly);
    public final BooleanSetting playersOnly = new BooleanSetting(SettingUtils.playersOnly);
    public final BooleanSetting ignoreFriends = new BooleanSetting(SettingUtils.ignoreFriends);
    public final ModeSetting clickMode;
    public final ValueSetting clickWaitTimeMin = new ValueSetting("Click Wait Time Min", "Delay between clicks min (ms)", 40D, 30D, 140D);
    public final ValueSetting clickWaitTimeMax = new ValueSetting("Click Wait Time Max", "Delay between clicks max (ms)", 60D, 40D, 180D);

    private Robot robot;
    private final TimerUtils timer;
    private final TimerUtils robotClickTimer;

    private boolean allowClick;

    public TriggerBot() {
        super("Trigger Bot", Category.Ghost, "Auto attacks players over your crosshair");
        this.addSetting(this.cpsMin);
        this.addSetting(this.cpsMax);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.holdingOnly);
        this.addSetting(this.allowBlocking);
        this.addSetting(this.weaponOnly);
        this.addSetting(this.playersOnly);
        this.addSetting(this.ignoreFriends);
        this.addSetting(new SpaceSetting());
        this.timer = new TimerUtils();
        this.robotClickTimer = new TimerUtils();
        this.allowClick = true;
        try {
            this.robot = new Robot();
        } catch (Exception e) {
            this.robot = null;
            e.printStackTrace();
        }
        this.clickMode = new ModeSetting("Mode", "Mouse Click mode only works when 'Java Robot' is not null", "Keybind", this.robot != null ? new String[]{"Keybind", "Mouse Click"} : new String[]{"Keybind"});
        this.addSetting(this.clickMode);
        if (this.robot != null) {
            this.addSetting(this.clickWaitTimeMin);
            this.addSetting(this.clickWaitTimeMax);
        }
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
        if (!this.allowBlocking.getValue() && Nemui.mc.thePlayer.isBlocking()) {
            if (this.robot != null && this.clickMode.getCurrentMode().equals("Mouse Click")) {
                this.robot.mouseRelease(InputEvent.BUTTON1_MASK);
                this.allowClick = true;
            }
            return;
        }
        Entity pointedEntity = Nemui.mc.pointedEntity;
        if (pointedEntity == null) {
            return;
        }
        if (!Utils.Combat.isValidTarget(pointedEntity, this.playersOnly.getValue(), this.ignoreFriends.getValue())) {
            return;
        }
        if (this.holdingOnly.getValue() && !MouseUtils.isButtonDown(0)) {
            return;
        }
        if (this.robot != null && this.clickMode.getCurrentMode().equals("Mouse Click")) {
            if (this.timer.cpsDelay(this.cpsMin.getValueI() * 2, this.cpsMax.getValueI() * 2)) {
                if (this.allowClick) {
                    this.robot.mousePress(InputEvent.BUTTON1_MASK);
                    this.allowClick = false;
                    // The click wait time counts from the press
                    this.robotClickTimer.reset();
                }
                if (this.robotClickTimer.randomDelay(this.clickWaitTimeMin.getValueI(), this.clickWaitTimeMax.getValueI())) {
                    this.robot.mouseRelease(InputEvent.BUTTON1_MASK);
                    this.robotClickTimer.reset();
                    this.allowClick = true;
                }
                this.timer.reset();
            }
        } else {
            if (this.timer.cpsDelay(this.cpsMin.getValueI(), this.cpsMax.getValueI())) {
                Utils.clickKeybindingOnce(Nemui.inst.cacheUtil.keybindAttackInt);
                this.timer.reset();
            }
        }
    }
}
