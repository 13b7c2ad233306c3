package me.calrevel.nemui.mixins.render;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.utils.render.ShaderUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemRenderer.class)
public abstract class MixinItemRenderer {

    @Shadow
    private float prevEquippedProgress;
    @Shadow
    private float equippedProgress;
    @Shadow
    @Final
    private Minecraft mc;

    @Shadow
    protected abstract void rotateArroundXAndY(float angle, float angleY);

    @Shadow
    protected abstract void setLightMapFromPlayer(AbstractClientPlayer clientPlayer);

    @Shadow
    protected abstract void rotateWithPlayerRotations(EntityPlayerSP entityplayerspIn, float partialTicks);

    @Shadow
    protected abstract void transformFirstPersonItem(float equipProgress, float swingProgress);

    @Shadow
    protected abstract void doItemUsedTransformations(float swingProgress);

    @Shadow
    public abstract void renderItem(EntityLivingBase entityIn, ItemStack heldStack, ItemCameraTransforms.TransformType transform);

    // Renders the item chosen by the rotation manager instead of the held one
    @Inject(method = "renderItemInFirstPerson", at = @At("HEAD"), cancellable = true)
    public void renderItemInFirstPerson(float partialTicks, CallbackInfo ci) {
        // Leaves normal first-person rendering in place when shaders cannot draw.
        if (!ShaderUtils.canShaderDraw()) return;

        ItemStack itemToRender = Nemui.inst.rotationManager.changeRenderItem;

        if (itemToRender == null) return;

        EntityPlayerSP player = mc.thePlayer;
        if (player == null) return;

        // Cancelled only after every check passes, so any early return keeps the vanilla
        // rendering.
        ci.cancel();

        // Interpolates between ticks, then inverts so that 0 means fully raised. With prev 0.6,
        // current 1.0 and partialTicks 0.5, the interpolated value is 0.8, giving equipProgress
        // 0.2.
        float equipProgress = 1.0F - (this.prevEquippedProgress + (this.equippedProgress - this.prevEquippedProgress) * partialTicks);
        float swingProgress = player.getSwingProgress(partialTicks);
        float rotationPitch = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch) * partialTicks;
        float rotationYaw = player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw) * partialTicks;
        // These rotations and the lightmap are set before pushMatrix, so popMatrix does not undo
        // them.
        this.rotateArroundXAndY(rotationPitch, rotationYaw);
        this.setLightMapFromPlayer(player);
        this.rotateWithPlayerRotations(player, partialTicks);
        GlStateManager.enableRescaleNormal();
        GlStateManager.pushMatrix();

        this.doItemUsedTransformations(swingProgress);
        this.transformFirstPersonItem(equipProgress, swingProgress);
        this.renderItem(player, itemToRender, ItemCameraTransforms.TransformType.FIRST_PERSON);
        GlStateManager.popMatrix();

        // Undoes enableRescaleNormal and turns off item lighting so this state does not leak into
        // later passes.
        GlStateManager.disableRescaleNormal();
        RenderHelper.disableStandardItemLighting();
    }
}
