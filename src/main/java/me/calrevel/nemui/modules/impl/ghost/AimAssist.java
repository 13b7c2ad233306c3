package me.calrevel.nemui.modules.impl.ghost;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.other.SettingUtils;
import me.calrevel.nemui.utils.player.Utils;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public final class AimAssist extends Module {
    public final ValueSetting speed = new ValueSetting("Speed", "Degrees turned per tick", 3D, 0.5D, 20D);
    public final ValueSetting range = new ValueSetting("Range", 4.2D, 1D, 8D);
    public final ValueSetting fov = new ValueSetting("Fov", "Degrees from where you look", 60D, 1D, 180D);
    public final BooleanSetting weaponOnly = new BooleanSetting(SettingUtils.weaponOnly);
    public final BooleanSetting playersOnly = new BooleanSetting(SettingUtils.playersOnly);
    public final BooleanSetting ignoreFriends = new BooleanSetting(SettingUtils.ignoreFriends);

    public AimAssist() {
        super("Aim Assist", Category.Ghost, "Turns your view toward the target while you attack");
        this.addSetting(this.speed);
        this.addSetting(this.range);
        this.addSetting(this.fov);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.weaponOnly);
        this.addSetting(this.playersOnly);
        this.addSetting(this.ignoreFriends);
    }

    @Override
    public void onTickEvent() {
        // Only while attacking
        if (!Utils.canLegitWork() || !Nemui.inst.cacheUtil.keybindAttack.isKeyDown() || (this.weaponOnly.getValue() && !Utils.holdingWeapon())) {
            return;
        }
        // The valid target in range nearest to the crosshair
        Entity target = null;
        for (Entity entity : Nemui.mc.theWorld.loadedEntityList) {
            if (Utils.Combat.isValidTarget(entity, this.playersOnly.getValue(), this.ignoreFriends.getValue()) && Utils.Combat.inRange(Nemui.mc.thePlayer, entity, this.range.getValue())
                    && Utils.Combat.isInFov(entity, this.fov.getValueF()) && (target == null || Utils.Combat.getYawToEntity(entity) < Utils.Combat.getYawToEntity(target))) {
                target = entity;
            }
        }
        if (target == null) {
            return;
        }
        // Only the yaw turns; the rotation is already the short way from the player's yaw
        float yawDiff = Utils.Combat.getEntityRotations(Nemui.mc.thePlayer, target, true).yaw - Nemui.mc.thePlayer.rotationYaw;
        Nemui.mc.thePlayer.rotationYaw += MathHelper.clamp_float(yawDiff, -this.speed.getValueF(), this.speed.getValueF());
    }
}
