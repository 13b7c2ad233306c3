package me.calrevel.nemui.mixins.render;

import me.calrevel.nemui.modules.impl.useless.Camera;
import me.calrevel.nemui.modules.impl.visual.ShaderOverlay;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The third-person camera (Camera) and the fog, weather and hand passes (Shader Overlay).
 */
@Mixin(EntityRenderer.class)
public abstract class MixinEntityRendererPasses {

    @Shadow
    private float thirdPersonDistance;
    @Shadow
    private float thirdPersonDistanceTemp;
    @Shadow
    @Final
    private Minecraft mc;

    // The game's own distances, put back once the camera is placed.
    private float gameDistance, gameDistanceTemp;

    /**
     * Camera: the third-person view stands Distance away, moved right by Camera X and up by
     * Camera Y (in view space, so before the camera turns).
     */
    @Inject(method = "orientCamera", at = @At("HEAD"))
    public void orientCameraHead(float partialTicks, CallbackInfo ci) {
        if (!Camera.enabled) return;

        this.gameDistance = this.thirdPersonDistance;
        this.gameDistanceTemp = this.thirdPersonDistanceTemp;
        this.thirdPersonDistance = this.thirdPersonDistanceTemp = Camera.distance.getValueF();
        if (this.mc.gameSettings.thirdPersonView > 0) GlStateManager.translate(-Camera.cameraX.getValueF(), -Camera.cameraY.getValueF(), 0.0F);
    }

    @Inject(method = "orientCamera", at = @At("RETURN"))
    public void orientCameraTail(float partialTicks, CallbackInfo ci) {
        if (!Camera.enabled) return;

        this.thirdPersonDistance = this.gameDistance;
        this.thirdPersonDistanceTemp = this.gameDistanceTemp;
    }

    /**
     * Camera > Disable Camera Collision: the camera's tests against blocks find none, so walls do
     * not pull it in.
     */
    @Redirect(method = "orientCamera", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/WorldClient;rayTraceBlocks(Lnet/minecraft/util/Vec3;Lnet/minecraft/util/Vec3;)Lnet/minecraft/util/MovingObjectPosition;"))
    public MovingObjectPosition rayTraceBlocks(WorldClient world, Vec3 start, Vec3 end) {
        return Camera.enabled && Camera.disableCameraCollision.getValue() ? null : world.rayTraceBlocks(start, end);
    }

    // Shader Overlay: each pass is drawn with its shader while the module and the pass's switch are on.
    @Inject(method = "setupFog", at = @At("HEAD"))
    public void setupFogHead(int startCoords, float partialTicks, CallbackInfo ci) {
        head(ShaderOverlay.fogShader);
    }

    @Inject(method = "setupFog", at = @At("RETURN"))
    public void setupFogTail(int startCoords, float partialTicks, CallbackInfo ci) {
        tail(ShaderOverlay.fogShader);
    }

    @Inject(method = "renderRainSnow", at = @At("HEAD"))
    public void renderRainSnowHead(float partialTicks, CallbackInfo ci) {
        head(ShaderOverlay.weatherShader);
    }

    @Inject(method = "renderRainSnow", at = @At("RETURN"))
    public void renderRainSnowTail(float partialTicks, CallbackInfo ci) {
        tail(ShaderOverlay.weatherShader);
    }

    @Inject(method = "renderHand", at = @At("HEAD"))
    public void renderHandHead(float partialTicks, int xOffset, CallbackInfo ci) {
        head(ShaderOverlay.handShader);
    }

    @Inject(method = "renderHand", at = @At("RETURN"))
    public void renderHandTail(float partialTicks, int xOffset, CallbackInfo ci) {
        tail(ShaderOverlay.handShader);
    }

    private static void head(BooleanSetting pass) {
        if (ShaderOverlay.enabled && pass.getValue()) ShaderOverlay.headShader();
    }

    private static void tail(BooleanSetting pass) {
        if (ShaderOverlay.enabled && pass.getValue()) ShaderOverlay.tailShader();
    }
}
