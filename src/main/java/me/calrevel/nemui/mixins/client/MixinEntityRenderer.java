package me.calrevel.nemui.mixins.client;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.impl.blatant.Hitbox;

import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(EntityRenderer.class)
public abstract class MixinEntityRenderer {

    // Hitbox (Normal mode): the crosshair tests its target against a box Expand times as wide.
    @Redirect(method = "getMouseOver", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;getCollisionBorderSize()F"))
    public float getCollisionBorderSize(Entity entity) {
        float border = entity.getCollisionBorderSize();
        if (Hitbox.enabled && entity == Hitbox.target) border += entity.width * (Hitbox.expand.getValueF() - 1.0F) / 2.0F;
        return border;
    }

    // While Hitbox has a target, the 3 block limit on hitting entities becomes its Range (the
    // entity search itself still ends at the game's reach distance).
    @ModifyConstant(method = "getMouseOver", constant = @Constant(doubleValue = 3.0D))
    public double getEntityReach(double reach) {
        if (!Hitbox.enabled || Hitbox.target == null) return reach;
        return ((Hitbox) Nemui.inst.modManager.getModuleByName("Hitbox")).range.getValue();
    }
}
