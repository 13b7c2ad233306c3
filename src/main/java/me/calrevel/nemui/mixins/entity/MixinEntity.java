package me.calrevel.nemui.mixins.entity;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.impl.other.MoveFix;

import net.minecraft.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(Entity.class)
public abstract class MixinEntity {

    // Move Fix: while a module rotates, the player's input moves it along the yaw the server is
    // sent instead of the one the camera shows.
    @Redirect(method = "moveFlying", at = @At(value = "FIELD", target = "Lnet/minecraft/entity/Entity;rotationYaw:F"))
    public float getMoveYaw(Entity entity) {
        if (MoveFix.enabled && entity == Nemui.mc.thePlayer && Nemui.inst.rotationManager.isRotating()) return Nemui.inst.rotationManager.getRotations().yaw;
        return entity.rotationYaw;
    }
}
