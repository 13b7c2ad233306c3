package me.calrevel.nemui.mixins.render;

import me.calrevel.nemui.modules.impl.visual.ShaderOverlay;

import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EffectRenderer.class)
public abstract class MixinEffectRenderer {

    // Shader Overlay: particles are drawn with its shader while Particles Shader is on.
    @Inject(method = "renderParticles", at = @At("HEAD"))
    public void renderParticlesHead(Entity entity, float partialTicks, CallbackInfo ci) {
        if (ShaderOverlay.enabled && ShaderOverlay.particlesShader.getValue()) ShaderOverlay.headShader();
    }

    @Inject(method = "renderParticles", at = @At("RETURN"))
    public void renderParticlesTail(Entity entity, float partialTicks, CallbackInfo ci) {
        if (ShaderOverlay.enabled && ShaderOverlay.particlesShader.getValue()) ShaderOverlay.tailShader();
    }
}
