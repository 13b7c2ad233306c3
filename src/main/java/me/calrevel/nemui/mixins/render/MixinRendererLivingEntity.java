package me.calrevel.nemui.mixins.render;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.impl.visual.Chams;
import me.calrevel.nemui.modules.impl.visual.Rotations;
import me.calrevel.nemui.utils.player.RotationManager;
import me.calrevel.nemui.utils.render.ShaderUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RendererLivingEntity.class)
public class MixinRendererLivingEntity<T extends EntityLivingBase> extends Render<T> {

    @Shadow
    public ModelBase mainModel;

    // The player's own body, head and pitch, put back after Rotations drew it at the sent rotation.
    private float[] playerRotations;

    public MixinRendererLivingEntity(RenderManager renderManager) {
        super(renderManager);
    }

    /**
     * Render is abstract and requires this override. It always returns null.
     */
    @Override
    public ResourceLocation getEntityTexture(T entity) {
        return null;
    }

    /**
     * The head and tail hooks wrap the whole entity render and must stay paired so Chams can undo
     * what it set.
     */
    @Inject(method = "doRender*", at = @At("HEAD"))
    public void doRenderHead(T player, double posX, double posY, double posZ, float yaw, float partialTicks, CallbackInfo ci) {
        if (Chams.enabled) {
            Chams.headChams(player);
        }
    }

    @Inject(method = "doRender*", at = @At("TAIL"))
    public void doRenderTail(T player, double posX, double posY, double posZ, float yaw, float partialTicks, CallbackInfo ci) {
        if (Chams.enabled) {
            Chams.tailChams(player);
        }
    }

    /**
     * Rotations: while rotating, the local player's body and head are drawn at the smoothed sent
     * rotation the tick handler keeps (Invert Pitch turns the pitch over), and get their own back at
     * the tail.
     */
    @Inject(method = "doRender*", at = @At("HEAD"))
    public void doRenderRotationsHead(T entity, double posX, double posY, double posZ, float yaw, float partialTicks, CallbackInfo ci) {
        RotationManager rotationManager = Nemui.inst.rotationManager;
        if (!Rotations.enabled || !rotationManager.isRotating() || entity != Minecraft.getMinecraft().thePlayer) return;

        this.playerRotations = new float[]{entity.renderYawOffset, entity.prevRenderYawOffset, entity.rotationYawHead, entity.prevRotationYawHead, entity.rotationPitch, entity.prevRotationPitch};
        entity.renderYawOffset = entity.prevRenderYawOffset = entity.rotationYawHead = entity.prevRotationYawHead = rotationManager.smoothClientYawRot.getValueF();
        entity.rotationPitch = entity.prevRotationPitch = rotationManager.smoothPitchRot.getValueF() * (Rotations.invertPitch.getValue() ? -1.0F : 1.0F);
    }

    @Inject(method = "doRender*", at = @At("RETURN"))
    public void doRenderRotationsTail(T entity, double posX, double posY, double posZ, float yaw, float partialTicks, CallbackInfo ci) {
        if (this.playerRotations == null) return;

        float[] r = this.playerRotations;
        entity.renderYawOffset = r[0];
        entity.prevRenderYawOffset = r[1];
        entity.rotationYawHead = r[2];
        entity.prevRotationYawHead = r[3];
        entity.rotationPitch = r[4];
        entity.prevRotationPitch = r[5];
        this.playerRotations = null;
    }

    /**
     * Takes over model drawing only when Chams is on and shaders can draw. Otherwise the vanilla
     * renderModel runs.
     */
    @Inject(method = "renderModel(Lnet/minecraft/entity/EntityLivingBase;FFFFFF)V", at = @At("HEAD"), cancellable = true)
    public void renderModel(T entity, float x, float y, float z, float yaw, float pitch, float scaleFactor, CallbackInfo ci) {
        if (!Chams.enabled) return;
        if (!ShaderUtils.canShaderDraw()) return;
        ci.cancel();

        boolean visible = !entity.isInvisible();
        // Translucent case: the entity is invisible, but the local player may still see it.
        boolean invisibleToPlayer = !visible && !entity.isInvisibleToPlayer(Minecraft.getMinecraft().thePlayer);

        if (visible || invisibleToPlayer) {
            // Without a bound texture nothing is drawn, and the shader hooks are skipped as well.
            if (!this.bindEntityTexture(entity)) return;

            if (invisibleToPlayer) {
                GlStateManager.pushMatrix();
                GlStateManager.color(1.0F, 1.0F, 1.0F, 0.15F);
                GlStateManager.depthMask(false);
                GlStateManager.enableBlend();
                // 0.003921569 is 1/255, so nearly transparent fragments still pass at 0.15 alpha.
                GlStateManager.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GlStateManager.alphaFunc(GL11.GL_GREATER, 0.003921569F);
            }

            // headShader and tailShader bracket only the model draw call.
            Chams.headShader(entity);

            this.mainModel.render(entity, x, y, z, yaw, pitch, scaleFactor);

            Chams.tailShader(entity);

            if (invisibleToPlayer) {
                GlStateManager.disableBlend();
                // Restores the default alpha test (GREATER 0.1). Depth writes come back after the
                // pop.
                GlStateManager.alphaFunc(GL11.GL_GREATER, 0.1F);
                GlStateManager.popMatrix();
                GlStateManager.depthMask(true);
            }
        }
    }

}
