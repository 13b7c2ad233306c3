package me.calrevel.nemui.mixins.render;

import me.calrevel.nemui.modules.impl.visual.Chams;

import net.minecraft.client.renderer.entity.RenderEntityItem;
import net.minecraft.entity.item.EntityItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RenderEntityItem.class)
public abstract class MixinRenderEntityItem {

    /**
     * Chams > Items: dropped items are drawn through walls and with the chams shader as players
     * are. Head and tail stay paired so Chams can undo what it set.
     */
    @Inject(method = "doRender(Lnet/minecraft/entity/item/EntityItem;DDDFF)V", at = @At("HEAD"))
    public void doRenderHead(EntityItem entity, double x, double y, double z, float entityYaw, float partialTicks, CallbackInfo ci) {
        if (!Chams.enabled || !Chams.items.getValue()) return;
        Chams.headChams(entity);
        Chams.headShader(entity);
    }

    @Inject(method = "doRender(Lnet/minecraft/entity/item/EntityItem;DDDFF)V", at = @At("RETURN"))
    public void doRenderTail(EntityItem entity, double x, double y, double z, float entityYaw, float partialTicks, CallbackInfo ci) {
        if (!Chams.enabled || !Chams.items.getValue()) return;
        Chams.tailShader(entity);
        Chams.tailChams(entity);
    }
}
