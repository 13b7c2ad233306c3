package me.calrevel.nemui.mixins.render;

import me.calrevel.nemui.modules.impl.visual.ItemsModifier;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RenderItem.class)
public abstract class MixinRenderItem {

    /**
     * Items: every item model the game draws (held, dropped, in slots) goes through this method,
     * wrapped in the Items shader while the module is on.
     */
    @Inject(method = "renderItem(Lnet/minecraft/item/ItemStack;Lnet/minecraft/client/resources/model/IBakedModel;)V", at = @At("HEAD"))
    public void renderItemHead(ItemStack stack, IBakedModel model, CallbackInfo ci) {
        if (ItemsModifier.enabled) ItemsModifier.onHeadRenderItem(stack);
    }

    @Inject(method = "renderItem(Lnet/minecraft/item/ItemStack;Lnet/minecraft/client/resources/model/IBakedModel;)V", at = @At("RETURN"))
    public void renderItemTail(ItemStack stack, IBakedModel model, CallbackInfo ci) {
        if (ItemsModifier.enabled) ItemsModifier.onTailRenderItem(stack);
    }
}
