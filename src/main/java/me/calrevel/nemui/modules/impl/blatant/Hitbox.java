package me.calrevel.nemui.modules.impl.blatant;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.modules.setting.impl.ModeSetting;
import me.calrevel.nemui.modules.setting.impl.SpaceSetting;
import me.calrevel.nemui.modules.setting.impl.ValueSetting;
import me.calrevel.nemui.utils.other.ClientUtils;
import me.calrevel.nemui.utils.other.MathUtils;
import me.calrevel.nemui.utils.other.RotVector2;
import me.calrevel.nemui.utils.other.SettingUtils;
import me.calrevel.nemui.utils.player.TargetUtil;
import me.calrevel.nemui.utils.player.Utils;
import me.calrevel.nemui.utils.render.animations.simple.SimpleAnimation;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public final class Hitbox extends Module {

    public final BooleanSetting weaponOnly = new BooleanSetting(SettingUtils.weaponOnly);
    public final ValueSetting range = new ValueSetting("Range", "Also called 'Reach'", 3.2, 0.1, 10.0);
    public final static ValueSetting expand = new ValueSetting("Expand", 1.2, 1.1, 4.0);
    public final ModeSetting hitboxMode = new ModeSetting("Mode", "Normal", new String[]{"Normal", "Silent"});
    public final BooleanSetting onlyPlayers = new BooleanSetting(SettingUtils.playersOnly);
    public final BooleanSetting ignoreFriends = new BooleanSetting(SettingUtils.ignoreFriends);
    public final ValueSetting fovAddition = new ValueSetting("Fov Addition", 6.0, 0.0, 180.0);
    public final BooleanSetting silentPitch = new BooleanSetting("Silent Pitch", "Also rotates your server pitch", true);
    public final BooleanSetting headRotationCalculation = new BooleanSetting(SettingUtils.headRotationCalculation);
    public final ModeSetting priorityMode = new ModeSetting(SettingUtils.priorityMode);
    public final ModeSetting randomizeMode = new ModeSetting("Randomize", "None", new String[]{"None", "Circle", "Square", "Triangle", "Sawtooth", "Line up and down", "Line right and left", "Shape 8", "Gaussian", "Brownian Motion", "Random"});
    public final ValueSetting randomizeRange = new ValueSetting("Randomize Range", 2.4, 0.1, 6.0);
    public final ModeSetting smoothMode = new ModeSetting("Silent Smoothness", "Normal", new String[]{"None", "Fast", "Normal", "Slow"});

    public static Entity target;
    private final SimpleAnimation yawAnimation;
    private final SimpleAnimation pitchAnimation;

    public static boolean enabled;

    public Hitbox() {
        super("Hitbox", Category.Blatant, "Allows you to change the hitbox of other players");
        this.addSetting(this.weaponOnly);
        this.addSetting(this.range);
        this.addSetting(Hitbox.expand);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.hitboxMode);
        this.addSetting(this.onlyPlayers);
        this.addSetting(this.ignoreFriends);
        this.addSetting(this.fovAddition);
        this.addSetting(this.silentPitch);
        this.addSetting(this.headRotationCalculation);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.priorityMode);
        this.addSetting(new SpaceSetting());
        this.addSetting(this.randomizeMode);
        this.addSetting(this.randomizeRange);
        this.addSetting(this.smoothMode);

        this.yawAnimation = new SimpleAnimation(0.0F);
        this.pitchAnimation = new SimpleAnimation(0.0F);
        Hitbox.target = null;
    }

    @Override
    public void onEnableEvent() {
        enabled = true;
        resetStats();
    }

    @Override
    public void onDisableEvent() {
        enabled = false;
        resetStats();
    }

    @Override
    public void onTickEvent() {
        if (!Utils.canLegitWork()) {
            Nemui.inst.rotationManager.setRotating(false);
            TargetUtil.setTarget(Hitbox.target = null);
            return;
        }

        if (this.weaponOnly.getValue() && !Utils.holdingWeapon()) {
            Nemui.inst.rotationManager.setRotating(false);
            TargetUtil.setTarget(Hitbox.target = null);
            return;
        }

        boolean rotate = false;
        Entity target = getValidTarget();
        TargetUtil.setTarget(target);

        if (target == null) {
            resetStats();
            return;
        }

        boolean silent = this.hitboxMode.getCurrentMode().equals("Silent");

        if (silent) {
            float[] targetRots = Utils.Combat.getEntityRotations(Nemui.mc.thePlayer, target, this.headRotationCalculation.getValue()).getAsFloats();
            float prevRotationYaw;

            if (Nemui.inst.rotationManager.ticksRotated > 0) prevRotationYaw = Nemui.inst.rotationManager.getPrevRotation().yaw;
            else {
                ClientUtils.addLogToChat(this.getName() + ": fixed invalid rotation");
                prevRotationYaw = targetRots[0];
            }

            if (!this.randomizeMode.getCurrentMode().equals("None")) {
                int ticks = Nemui.mc.thePlayer.ticksExisted;
                float rangeValue = this.randomizeRange.getValueF();
                float currentPosition;
                float sinOffset;
                float cosOffset;
                int direction;

                switch (this.randomizeMode.getCurrentMode()) {
                    case "Circle":
                        targetRots[0] += (float) (Math.sin(ticks) * rangeValue);
                        targetRots[1] += (float) (Math.cos(ticks) * rangeValue);
                        break;

                    case "Square":
                        currentPosition = ((float) ticks * ticks) % (rangeValue * 4);
                        direction = (int) (currentPosition / rangeValue);
                        sinOffset = (float) Math.sin(currentPosition / rangeValue) * rangeValue;
                        cosOffset = (float) Math.cos(currentPosition / rangeValue) * rangeValue;
                        switch (direction) {
                            case 0:
                            case 2:
                                targetRots[0] += sinOffset;
                                targetRots[1] += cosOffset;
                                break;
                            case 1:
                            case 3:
                                targetRots[0] += cosOffset;
                                targetRots[1] += sinOffset;
                                break;
                        }
                        break;

                    case "Triangle":
                        float triangleOffset = (float) Math.abs(Math.sin(Math.toRadians(ticks))) * rangeValue;
                        targetRots[0] += triangleOffset;
                        targetRots[1] += triangleOffset;
                        break;

                    case "Sawtooth":
                        float sawtoothOffset = (float) (Math.sin(ticks) - Math.floor(Math.sin(ticks) + 1) * rangeValue);
                        targetRots[0] += sawtoothOffset;
                        targetRots[1] += sawtoothOffset;
                        break;

                    case "Brownian Motion":
                        float brownianDirection = MathUtils.randomFloat(-1, 1);
                        targetRots[0] += brownianDirection * rangeValue;
                        targetRots[1] += brownianDirection * rangeValue;
                        break;

                    case "Line up and down":
                        float lineOffset = (((float) Math.sin(ticks) + 1) * rangeValue);
                        targetRots[0] += lineOffset;
                        targetRots[1] += lineOffset;
                        break;

                    case "Line right and left":
                        float sinPoint = (float) Math.sin(ticks);
                        float squareWaveYaw = Math.signum(sinPoint) * rangeValue;
                        float squareWavePitch = (float) (Math.signum(sinPoint + (Math.PI / 2)) * rangeValue);
                        targetRots[0] += squareWaveYaw;
                        targetRots[1] += squareWavePitch;
                        break;

                    case "Shape 8":
                        float figureEightYaw = (float) (Math.sin(ticks) + Math.sin(ticks)) * rangeValue;
                        float figureEightPitch = (float) (Math.sin(ticks + Math.PI / 3) + Math.sin(ticks + 2 * Math.PI / 3)) * rangeValue;
                        targetRots[0] += figureEightYaw;
                        targetRots[1] += figureEightPitch;
                        break;

                    case "Gaussian":
                        float gaussianOffset = (float) new Random().nextGaussian() * rangeValue;
                        targetRots[0] += gaussianOffset;
                        targetRots[1] += gaussianOffset;
                        break;

                    case "Random":
                        float randomOffset = MathUtils.randomFloat(-rangeValue, rangeValue);
                        targetRots[0] += randomOffset;
                        targetRots[1] += randomOffset;
                        break;
                }
            }

            switch (this.smoothMode.getCurrentMode()) {

                case "Fast":
                    yawAnimation.setAnimationWrap180(targetRots[0], prevRotationYaw, 10);
                    if (this.silentPitch.getValue()) pitchAnimation.setAnimation(targetRots[1], 10);
                    break;

                case "Normal":
                    yawAnimation.setAnimationWrap180(targetRots[0], prevRotationYaw, 15);
                    if (this.silentPitch.getValue()) pitchAnimation.setAnimation(targetRots[1], 15);
                    break;

                case "Slow":
                    yawAnimation.setAnimationWrap180(targetRots[0], prevRotationYaw, 20);
                    if (this.silentPitch.getValue()) pitchAnimation.setAnimation(targetRots[1], 20);
                    break;

                case "None":
                default:
                    yawAnimation.setValue(targetRots[0]);
                    if (this.silentPitch.getValue()) pitchAnimation.setValue(targetRots[1]);
                    break;
            }

            if (!this.silentPitch.getValue()) this.pitchAnimation.setValue(Nemui.mc.thePlayer.rotationPitch);
            RotVector2 animatedRot = new RotVector2(this.yawAnimation.getValueF(), this.pitchAnimation.getValueF());

            Nemui.inst.rotationManager.setRotations(animatedRot);
            rotate = true;

        } else Hitbox.target = target;

        Nemui.inst.rotationManager.setRotating(rotate);
    }

    private Entity getValidTarget() {
        Entity bestTarget = null;
        double nearestValue = 200;
        String currentMode = this.priorityMode.getCurrentMode();
        double range = this.range.getValue() + 0.04;

        List<Entity> eList = Nemui.mc.theWorld.loadedEntityList.parallelStream().collect(Collectors.toList());

        for (Entity target : eList) {
            if (!Utils.Combat.isValidTarget(target, this.onlyPlayers.getValue(), this.ignoreFriends.getValue())) continue;
            if (!Utils.Combat.isInFov(target, this.fovAddition.getValueF())) continue;

            double currentValue = 200;

            switch (currentMode) {
                case "Range":
                default:
                    if (Utils.Combat.inRange(Nemui.mc.thePlayer, target, range + 2)) {
                        currentValue = Nemui.mc.thePlayer.getDistanceSqToEntity(target);
                    }

                    break;

                case "Fov":
                    if (Utils.Combat.inRange(Nemui.mc.thePlayer, target, range)) {
                        currentValue = Utils.Combat.getYawToEntity(target);
                    }

                    break;

                case "Armor":
                    if (Utils.Combat.inRange(Nemui.mc.thePlayer, target, range) && target instanceof EntityLivingBase) {
                        currentValue = ((EntityLivingBase) target).getTotalArmorValue();
                    }

                    break;

                case "Health":
                    if (Utils.Combat.inRange(Nemui.mc.thePlayer, target, range) && target instanceof EntityLivingBase) {
                        currentValue = ((EntityLivingBase) target).getHealth();
                    }

                    break;

                case "Health & Absorption":
                    if (Utils.Combat.inRange(Nemui.mc.thePlayer, target, range) && target instanceof EntityLivingBase) {
                        currentValue = ((EntityLivingBase) target).getHealth();
                        currentValue += ((EntityLivingBase) target).getAbsorptionAmount();
                    }

                    break;

                case "Health & Hurt Time":
                    if (Utils.Combat.inRange(Nemui.mc.thePlayer, target, range) && target instanceof EntityLivingBase) {
                        currentValue = ((EntityLivingBase) target).getHealth();
                        currentValue += ((EntityLivingBase) target).hurtTime;
                    }

                    break;
            }

            if (currentValue < nearestValue) {
                nearestValue = currentValue;
                bestTarget = target;
            }
        }

        return bestTarget;
    }

    private void resetStats() {
        Hitbox.target = null;
        if (Nemui.inst.rotationManager.isRotating()) {
            this.yawAnimation.reset();
            this.pitchAnimation.reset();
            Nemui.inst.rotationManager.setRotating(false);
            ClientUtils.addLogToChat(this.getName() + ": reset stats");
        }
    }
}
