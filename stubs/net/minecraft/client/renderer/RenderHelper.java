// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.RenderHelper: item lighting on and off.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class RenderHelper {
    /**
     * Unlike the game, sets no light directions, colours or ambient level.
     */
    public static void enableStandardItemLighting() {
        GlStateManager.enableLighting();
        GL11.glEnable(GL11.GL_LIGHT0);
        GL11.glEnable(GL11.GL_LIGHT1);
        GlStateManager.enableColorMaterial();
        GL11.glColorMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_AMBIENT_AND_DIFFUSE);
    }

    public static void disableStandardItemLighting() {
        GlStateManager.disableLighting();
        GL11.glDisable(GL11.GL_LIGHT0);
        GL11.glDisable(GL11.GL_LIGHT1);
        GlStateManager.disableColorMaterial();
    }
}
