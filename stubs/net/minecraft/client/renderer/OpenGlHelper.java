// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.OpenGlHelper: what the GL context offers, read once the window exists.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GLContext;

public class OpenGlHelper {
    public static boolean shadersSupported;

    public static void initializeTextures() {
        shadersSupported = GLContext.getCapabilities().OpenGL20;
    }
}
