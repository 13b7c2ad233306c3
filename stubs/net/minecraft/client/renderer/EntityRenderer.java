// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.EntityRenderer: a frame's passes; sets the camera, posts RenderWorldEvent (world and shaders are the game's renderer).
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.weavemc.loader.api.event.EventBus;
import net.weavemc.loader.api.event.RenderWorldEvent;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class EntityRenderer {
    public static boolean anaglyphEnable;
    private final Minecraft mc;
    public final ItemRenderer itemRenderer;
    /** Only the location of a loaded shader is kept. */
    private ResourceLocation shaderLocation;
    /** The third-person camera's distance from the player, and its value of the last tick. */
    private float thirdPersonDistance = 4.0F, thirdPersonDistanceTemp = 4.0F;

    public EntityRenderer(Minecraft mcIn) {
        mc = mcIn;
        itemRenderer = mcIn.getItemRenderer();
    }

    public boolean isShaderActive() { return shaderLocation != null; }

    public void loadShader(ResourceLocation location) { shaderLocation = location; }

    public void stopUseShader() { shaderLocation = null; }

    public void updateRenderer() { itemRenderer.updateEquippedItem(); }

    /** The world, the overlay, then the open screen with the mouse in scaled coordinates. */
    public void updateCameraAndRender(float partialTicks) {
        ScaledResolution sr = new ScaledResolution(mc);
        int mouseX = Mouse.getX() * sr.getScaledWidth() / mc.displayWidth;
        int mouseY = sr.getScaledHeight() - Mouse.getY() * sr.getScaledHeight() / mc.displayHeight - 1;
        GlStateManager.viewport(0, 0, mc.displayWidth, mc.displayHeight);
        if (mc.theWorld != null && mc.getRenderViewEntity() != null) {
            renderWorld(partialTicks, System.nanoTime());
            setupOverlayRendering();
            mc.ingameGUI.renderGameOverlay(partialTicks);
        } else {
            GlStateManager.clear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
            setupOverlayRendering();
        }
        if (mc.currentScreen != null) {
            GlStateManager.clear(GL11.GL_DEPTH_BUFFER_BIT);
            mc.currentScreen.drawScreen(mouseX, mouseY, partialTicks);
        }
    }

    /** Sky colour, the camera at the view entity's eyes (RenderManager gets its position and look), RenderWorldEvent, the hand. */
    public void renderWorld(float partialTicks, long finishTimeNano) {
        Entity view = mc.getRenderViewEntity();
        RenderManager rm = mc.getRenderManager();
        rm.viewerPosX = view.lastTickPosX + (view.posX - view.lastTickPosX) * partialTicks;
        rm.viewerPosY = view.lastTickPosY + (view.posY - view.lastTickPosY) * partialTicks;
        rm.viewerPosZ = view.lastTickPosZ + (view.posZ - view.lastTickPosZ) * partialTicks;
        rm.playerViewX = view.prevRotationPitch + (view.rotationPitch - view.prevRotationPitch) * partialTicks;
        rm.playerViewY = view.prevRotationYaw + (view.rotationYaw - view.prevRotationYaw) * partialTicks;
        GlStateManager.clearColor(0.6F, 0.75F, 1.0F, 1.0F);
        GlStateManager.clear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GlStateManager.matrixMode(GL11.GL_PROJECTION);
        GlStateManager.loadIdentity();
        double top = 0.05D * Math.tan(Math.toRadians(mc.gameSettings.fovSetting / 2.0D)), right = top * mc.displayWidth / mc.displayHeight;
        // The far plane is fixed at 512 here; the game's follows the render distance.
        GL11.glFrustum(-right, right, -top, top, 0.05D, 512.0D);
        GlStateManager.matrixMode(GL11.GL_MODELVIEW);
        GlStateManager.loadIdentity();
        GlStateManager.rotate(rm.playerViewX, 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate(rm.playerViewY + 180.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.translate(0.0F, -view.getEyeHeight(), 0.0F);
        GlStateManager.enableDepth();
        EventBus.callEvent(new RenderWorldEvent(partialTicks));
        GlStateManager.clear(GL11.GL_DEPTH_BUFFER_BIT);
        itemRenderer.renderItemInFirstPerson(partialTicks);
    }

    /** The game's third-person camera, fog, weather and hand passes: renderWorld above stands in for them, nothing is drawn here. */
    private void orientCamera(float partialTicks) {
    }

    private void setupFog(int startCoords, float partialTicks) {
    }

    protected void renderRainSnow(float partialTicks) {
    }

    private void renderHand(float partialTicks, int xOffset) {
    }

    /** A 2D projection over the scaled size, origin top left. */
    public void setupOverlayRendering() {
        ScaledResolution sr = new ScaledResolution(mc);
        GlStateManager.clear(GL11.GL_DEPTH_BUFFER_BIT);
        GlStateManager.matrixMode(GL11.GL_PROJECTION);
        GlStateManager.loadIdentity();
        GlStateManager.ortho(0.0D, sr.getScaledWidth_double(), sr.getScaledHeight_double(), 0.0D, 1000.0D, 3000.0D);
        GlStateManager.matrixMode(GL11.GL_MODELVIEW);
        GlStateManager.loadIdentity();
        GlStateManager.translate(0.0F, 0.0F, -2000.0F);
    }
}
