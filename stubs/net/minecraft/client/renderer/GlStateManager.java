// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.GlStateManager: each call goes straight to GL11 (no state cache).
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL14;

public class GlStateManager {
    public static void enableAlpha() { GL11.glEnable(GL11.GL_ALPHA_TEST); }

    public static void disableAlpha() { GL11.glDisable(GL11.GL_ALPHA_TEST); }

    public static void alphaFunc(int func, float ref) { GL11.glAlphaFunc(func, ref); }

    public static void enableLighting() { GL11.glEnable(GL11.GL_LIGHTING); }

    public static void disableLighting() { GL11.glDisable(GL11.GL_LIGHTING); }

    public static void enableColorMaterial() { GL11.glEnable(GL11.GL_COLOR_MATERIAL); }

    public static void disableColorMaterial() { GL11.glDisable(GL11.GL_COLOR_MATERIAL); }

    public static void enableDepth() { GL11.glEnable(GL11.GL_DEPTH_TEST); }

    public static void depthFunc(int func) { GL11.glDepthFunc(func); }

    public static void depthMask(boolean flag) { GL11.glDepthMask(flag); }

    public static void enableBlend() { GL11.glEnable(GL11.GL_BLEND); }

    public static void disableBlend() { GL11.glDisable(GL11.GL_BLEND); }

    public static void blendFunc(int srcFactor, int dstFactor) { GL11.glBlendFunc(srcFactor, dstFactor); }

    /**
     * Calls GL14 directly, where the game goes through OpenGlHelper, which uses the EXT
     * blend-function extension when GL 1.4 is missing.
     */
    public static void tryBlendFuncSeparate(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
        GL14.glBlendFuncSeparate(srcFactor, dstFactor, srcFactorAlpha, dstFactorAlpha);
    }

    public static void enableTexture2D() { GL11.glEnable(GL11.GL_TEXTURE_2D); }

    public static void disableTexture2D() { GL11.glDisable(GL11.GL_TEXTURE_2D); }

    public static int generateTexture() { return GL11.glGenTextures(); }

    public static void deleteTexture(int texture) { GL11.glDeleteTextures(texture); }

    public static void bindTexture(int texture) { GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture); }

    public static void enableRescaleNormal() { GL11.glEnable(GL12.GL_RESCALE_NORMAL); }

    public static void disableRescaleNormal() { GL11.glDisable(GL12.GL_RESCALE_NORMAL); }

    public static void shadeModel(int mode) { GL11.glShadeModel(mode); }

    public static void viewport(int x, int y, int width, int height) { GL11.glViewport(x, y, width, height); }

    public static void clearColor(float red, float green, float blue, float alpha) { GL11.glClearColor(red, green, blue, alpha); }

    public static void clear(int mask) { GL11.glClear(mask); }

    public static void matrixMode(int mode) { GL11.glMatrixMode(mode); }

    public static void loadIdentity() { GL11.glLoadIdentity(); }

    public static void pushMatrix() { GL11.glPushMatrix(); }

    public static void popMatrix() { GL11.glPopMatrix(); }

    public static void ortho(double left, double right, double bottom, double top, double zNear, double zFar) {
        GL11.glOrtho(left, right, bottom, top, zNear, zFar);
    }

    public static void rotate(float angle, float x, float y, float z) { GL11.glRotatef(angle, x, y, z); }

    public static void scale(float x, float y, float z) { GL11.glScalef(x, y, z); }

    public static void translate(float x, float y, float z) { GL11.glTranslatef(x, y, z); }

    public static void translate(double x, double y, double z) { GL11.glTranslated(x, y, z); }

    /**
     * The game skips glColor4f when the colour matches its cache, which can leave it stale after
     * direct GL11 colour calls; here it always runs.
     */
    public static void color(float red, float green, float blue, float alpha) { GL11.glColor4f(red, green, blue, alpha); }
}
