package me.calrevel.nemui.modules.impl.blatant;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.other.SettingUtils;
import me.calrevel.nemui.utils.other.TimerUtils;
import me.calrevel.nemui.utils.player.TargetUtil;
import me.calrevel.nemui.utils.player.Utils;

import net.minecraft.entity.Entity;

public final class Aura2 extends Module {

    public final ValueSetting cpsMin = new ValueSetting(SettingUtils.cpsMin);
    public final ValueSetting cpsMax = new ValueSetting(SettingUtils.cpsMax);
    public final ValueSetting range = new ValueSetting("Range", "Also called 'Reach'", 3.2, 0.1, 6.0);
    public final BooleanSetting playersOnly = new BooleanSetting(SettingUtils.playersOnly);
    public final BooleanSetting ignoreFriends = new BooleanSetting(SettingUtils.ignoreFriends);
    public final BooleanSetting weaponOnly = new BooleanSetting(SettingUtils.weaponOnly);
    public final BooleanSetting autoAttack = new BooleanSetting(SettingUtils.autoAttack);

    private final TimerUtils timer = new TimerUtils();
    private Entity target;

    public static boolean enabled;

    public Aura2() {
        super("Aura", Category.Blatant, "Attacks the targets around you");
        this.addSetting(this.cpsMin);
        this.addSetting(this.cpsMax);
        this.addSetting(this.range);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.playersOnly);
        this.addSetting(this.ignoreFriends);
        this.addSetting(this.weaponOnly);
        this.addSetting(this.autoAttack);
    }

    @Override
    public void onEnableEvent() {
        enabled = true;
    }

    @Override
    public void onDisableEvent() {
        enabled = false;
        this.reset();
    }

    @Override
    public void onTickEvent() {
        if (!Utils.canLegitWork() || (this.weaponOnly.getValue() && !Utils.holdingWeapon())) { this.reset(); return; }

        // The nearest valid target in range
        Entity target = null;
        for (Entity entity : Nemui.mc.theWorld.loadedEntityList)
            if (Utils.Combat.isValidTarget(entity, this.playersOnly.getValue(), this.ignoreFriends.getValue()) && Utils.Combat.inRange(Nemui.mc.thePlayer, entity, this.range.getValue())
                    && (target == null || Nemui.mc.thePlayer.getDistanceToEntity(entity) < Nemui.mc.thePlayer.getDistanceToEntity(target))) target = entity;

        if (target == null) { this.reset(); return; }

        TargetUtil.setTarget(this.target = target);
        Nemui.inst.rotationManager.setRotations(Utils.Combat.getEntityRotations(Nemui.mc.thePlayer, target, true));
        Nemui.inst.rotationManager.setRotating(true);

        if (this.autoAttack.getValue() && this.timer.cpsDelay(this.cpsMin.getValueI(), this.cpsMax.getValueI())) {
            Nemui.mc.thePlayer.swingItem();
            Nemui.mc.playerController.attackEntity(Nemui.mc.thePlayer, target);
            this.timer.reset();
        }
    }

    // Only lets go of what this module took, so other rotating modules keep theirs
    private void reset() {
        if (this.target == null) return;
        TargetUtil.setTarget(this.target = null);
        Nemui.inst.rotationManager.setRotating(false);
    }
}
