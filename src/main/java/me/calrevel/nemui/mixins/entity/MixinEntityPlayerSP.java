package me.calrevel.nemui.mixins.entity;

import me.calrevel.nemui.client.Nemui;

import net.minecraft.client.entity.EntityPlayerSP;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(EntityPlayerSP.class)
public abstract class MixinEntityPlayerSP {

    // While a module rotates, the motion update reports the rotation manager's yaw and pitch. Only
    // the reads are replaced, so the player's own look stays as it is.
    @Redirect(method = "onUpdateWalkingPlayer", at = @At(value = "FIELD", target = "Lnet/minecraft/client/entity/EntityPlayerSP;rotationYaw:F"))
    public float getSentYaw(EntityPlayerSP player) {
        return Nemui.inst.rotationManager.isRotating() ? Nemui.inst.rotationManager.getRotations().yaw : player.rotationYaw;
    }

    @Redirect(method = "onUpdateWalkingPlayer", at = @At(value = "FIELD", target = "Lnet/minecraft/client/entity/EntityPlayerSP;rotationPitch:F"))
    public float getSentPitch(EntityPlayerSP player) {
        return Nemui.inst.rotationManager.isRotating() ? Nemui.inst.rotationManager.getRotations().pitch : player.rotationPitch;
    }
}
