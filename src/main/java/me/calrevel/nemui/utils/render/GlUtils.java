package me.calrevel.nemui.utils.render;

import org.lwjgl.opengl.GL11;

public final class GlUtils {

    /**
     * Pulls the model's depth far toward the camera so it passes the depth test through walls.
     * The polygon state is saved first and disableChamsSee restores it exactly, so the game's
     * GlStateManager still knows the state it set.
     */
    public static void enableChamsSee() {
        GL11.glPushAttrib(GL11.GL_POLYGON_BIT);
        GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
        GL11.glPolygonOffset(1.0F, -1000000.0F);
    }

    public static void disableChamsSee() {
        GL11.glPopAttrib();
    }
}
