// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.ItemRenderer: the first-person item pass MixinItemRenderer names; item models and the equip animation are the game's renderer.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.*;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import org.lwjgl.opengl.GL13;

/**
 * Most of the game's first-person drawing is empty here. renderItem, rotateWithPlayerRotations and
 * doItemUsedTransformations draw or move nothing, and transformFirstPersonItem applies only the
 * equip drop, where the game also offsets, turns, scales and swing-tilts the item. With nothing
 * held, no arm is drawn, unlike the game, which draws a visible player's arm. updateEquippedItem
 * swaps the item at once, where the game moves progress by at most 0.4 a tick and swaps the item
 * only below 0.1.
 */
public class ItemRenderer {
    private final Minecraft mc;
    private ItemStack itemToRender;
    private float equippedProgress, prevEquippedProgress;

    public ItemRenderer(Minecraft mcIn) {
        mc = mcIn;
    }

    public void renderItem(EntityLivingBase entityIn, ItemStack heldStack, ItemCameraTransforms.TransformType transform) {
    }

    private void rotateArroundXAndY(float angle, float angleY) {
        GlStateManager.pushMatrix();
        GlStateManager.rotate(angle, 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate(angleY, 0.0F, 1.0F, 0.0F);
        RenderHelper.enableStandardItemLighting();
        GlStateManager.popMatrix();
    }

    /** The light at the player's eyes goes to the lightmap texture unit. */
    private void setLightMapFromPlayer(AbstractClientPlayer player) {
        if (player.worldObj == null) return;
        int light = player.worldObj.getCombinedLight(new BlockPos(player.posX, player.posY + player.getEyeHeight(), player.posZ), 0);
        GL13.glMultiTexCoord2f(GL13.GL_TEXTURE1, light & 65535, light >> 16);
    }

    private void rotateWithPlayerRotations(EntityPlayerSP player, float partialTicks) {
    }

    private void transformFirstPersonItem(float equipProgress, float swingProgress) {
        GlStateManager.translate(0.0F, equipProgress * -0.6F, 0.0F);
    }

    private void doItemUsedTransformations(float swingProgress) {
    }

    public void renderItemInFirstPerson(float partialTicks) {
        EntityPlayerSP player = mc.thePlayer;
        if (player == null) return;
        float equipProgress = 1.0F - (prevEquippedProgress + (equippedProgress - prevEquippedProgress) * partialTicks);
        float swingProgress = player.getSwingProgress(partialTicks);
        rotateArroundXAndY(player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch) * partialTicks,
                player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw) * partialTicks);
        setLightMapFromPlayer(player);
        rotateWithPlayerRotations(player, partialTicks);
        GlStateManager.enableRescaleNormal();
        GlStateManager.pushMatrix();
        if (itemToRender != null) {
            doItemUsedTransformations(swingProgress);
            transformFirstPersonItem(equipProgress, swingProgress);
            renderItem(player, itemToRender, ItemCameraTransforms.TransformType.FIRST_PERSON);
        }
        GlStateManager.popMatrix();
        GlStateManager.disableRescaleNormal();
        RenderHelper.disableStandardItemLighting();
    }

    /** Each tick the held item is the one shown, fully raised. */
    public void updateEquippedItem() {
        prevEquippedProgress = equippedProgress;
        if (mc.thePlayer == null) return;
        itemToRender = mc.thePlayer.inventory.getCurrentItem();
        equippedProgress = 1.0F;
    }
}
