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
     * Chams > Items: dropped items get the chams shader, and are drawn through walls unless
     * Players Only is on. Chams is called without an entity, the form it has for what is not a
     * living model. Head and tail stay paired so Chams can undo what it set.
     */
    @Inject(method = "doRender(Lnet/minecraft/entity/item/EntityItem;DDDFF)V", at = @At("HEAD"))
    public void doRenderHead(EntityItem entity, double x, double y, double z, float entityYaw, float partialTicks, CallbackInfo ci) {
        if (!Chams.enabled || !Chams.items.getValue()) return;
        Chams.headChams(null);
        Chams.headShader(null);
    }

    @Inject(method = "doRender(Lnet/minecraft/entity/item/EntityItem;DDDFF)V", at = @At("RETURN"))
    public void doRenderTail(EntityItem entity, double x, double y, double z, float entityYaw, float partialTicks, CallbackInfo ci) {
        if (!Chams.enabled || !Chams.items.getValue()) return;
        Chams.tailShader(null);
        Chams.tailChams(null);
    }
}
