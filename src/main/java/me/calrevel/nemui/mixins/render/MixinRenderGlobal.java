package me.calrevel.nemui.mixins.render;

import me.calrevel.nemui.modules.impl.visual.ShaderOverlay;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;

import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumWorldBlockLayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Shader Overlay: the block layers (All Blocks), the sky, the clouds and the world border are each
 * drawn with its shader while the module and that pass's switch are on.
 */
@Mixin(RenderGlobal.class)
public abstract class MixinRenderGlobal {

    @Inject(method = "renderBlockLayer(Lnet/minecraft/util/EnumWorldBlockLayer;DILnet/minecraft/entity/Entity;)I", at = @At("HEAD"))
    public void renderBlockLayerHead(EnumWorldBlockLayer layer, double partialTicks, int pass, Entity entity, CallbackInfoReturnable<Integer> ci) {
        head(ShaderOverlay.allBlocksShader);
    }

    @Inject(method = "renderBlockLayer(Lnet/minecraft/util/EnumWorldBlockLayer;DILnet/minecraft/entity/Entity;)I", at = @At("RETURN"))
    public void renderBlockLayerTail(EnumWorldBlockLayer layer, double partialTicks, int pass, Entity entity, CallbackInfoReturnable<Integer> ci) {
        tail(ShaderOverlay.allBlocksShader);
    }

    @Inject(method = "renderSky(FI)V", at = @At("HEAD"))
    public void renderSkyHead(float partialTicks, int pass, CallbackInfo ci) {
        head(ShaderOverlay.skyShader);
    }

    @Inject(method = "renderSky(FI)V", at = @At("RETURN"))
    public void renderSkyTail(float partialTicks, int pass, CallbackInfo ci) {
        tail(ShaderOverlay.skyShader);
    }

    @Inject(method = "renderClouds(FI)V", at = @At("HEAD"))
    public void renderCloudsHead(float partialTicks, int pass, CallbackInfo ci) {
        head(ShaderOverlay.cloudsShader);
    }

    @Inject(method = "renderClouds(FI)V", at = @At("RETURN"))
    public void renderCloudsTail(float partialTicks, int pass, CallbackInfo ci) {
        tail(ShaderOverlay.cloudsShader);
    }

    @Inject(method = "renderWorldBorder(Lnet/minecraft/entity/Entity;F)V", at = @At("HEAD"))
    public void renderWorldBorderHead(Entity entity, float partialTicks, CallbackInfo ci) {
        head(ShaderOverlay.worldBorderShader);
    }

    @Inject(method = "renderWorldBorder(Lnet/minecraft/entity/Entity;F)V", at = @At("RETURN"))
    public void renderWorldBorderTail(Entity entity, float partialTicks, CallbackInfo ci) {
        tail(ShaderOverlay.worldBorderShader);
    }

    private static void head(BooleanSetting pass) {
        if (ShaderOverlay.enabled && pass.getValue()) ShaderOverlay.headShader();
    }

    private static void tail(BooleanSetting pass) {
        if (ShaderOverlay.enabled && pass.getValue()) ShaderOverlay.tailShader();
    }
}
