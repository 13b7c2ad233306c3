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

import net.minecraft.util.MovingObjectPosition;

public final class LeftClicker extends Module {
    public final ValueSetting cpsMin = new ValueSetting(SettingUtils.cpsMin);
    public final ValueSetting cpsMax = new ValueSetting(SettingUtils.cpsMax);
    public final BooleanSetting weaponOnly = new BooleanSetting(SettingUtils.weaponOnly);
    public final BooleanSetting breakBlocks = new BooleanSetting(SettingUtils.breakBlocks);
    public final BooleanSetting lookingOnly = new BooleanSetting(SettingUtils.lookingOnly, false);
    public final BooleanSetting autoWeapon = new BooleanSetting(SettingUtils.autoWeapon, false);
    public final BooleanSetting autoWeaponOnlyWhenHolding = new BooleanSetting(SettingUtils.holdingLeftOnly);
    public final ValueSetting  autoWeaponRange = new ValueSetting("Range", "Range for auto weapon", 3.2D, 1D, 6D);
    public final ModeSetting clickMode = new ModeSetting("Mode", "Keybind", new String[]{"Keybind"});

    private final TimerUtils timer;

    public LeftClicker() {
        super("Left Clicker", Category.Ghost, "Left clicks for you");
        this.addSetting(this.cpsMin);
        this.addSetting(this.cpsMax);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.weaponOnly);
        this.addSetting(this.breakBlocks);
        this.addSetting(this.lookingOnly);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.autoWeapon);
        this.addSetting(this.autoWeaponOnlyWhenHolding);
        this.addSetting(this.autoWeaponRange);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.clickMode);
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
        if (this.autoWeapon.getValue()) {
            Utils.checkForAutoWeapon(this.autoWeaponOnlyWhenHolding.getValue(), this.autoWeaponRange.getValue());
        }
        if (MouseUtils.isButtonDown(0)) {
            if (this.weaponOnly.getValue() && !Utils.holdingWeapon()) {
                return;
            }
            MovingObjectPosition.MovingObjectType typeOfHit = Nemui.mc.objectMouseOver.typeOfHit;
            if (typeOfHit != null) {
                if (typeOfHit != MovingObjectPosition.MovingObjectType.ENTITY && !Nemui.mc.thePlayer.capabilities.isCreativeMode) {
                    if (this.breakBlocks.getValue() && typeOfHit == MovingObjectPosition.MovingObjectType.BLOCK) {
                        return;
                    }
                    if (this.lookingOnly.getValue() && typeOfHit == MovingObjectPosition.MovingObjectType.MISS) {
                        return;
                    }
                }
            }
            if (this.timer.cpsDelay(this.cpsMin.getValueI(), this.cpsMax.getValueI())) {
                Utils.clickKeybindingOnce(Nemui.inst.cacheUtil.keybindAttackInt);
                this.timer.reset();
            }
        }
    }
}
