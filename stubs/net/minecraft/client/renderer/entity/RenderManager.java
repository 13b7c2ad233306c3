// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.entity.RenderManager: the camera position and look, set each frame.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureManager;

public class RenderManager {
    public TextureManager renderEngine;
    public double viewerPosX, viewerPosY, viewerPosZ;
    public float playerViewX, playerViewY;

    public RenderManager(TextureManager renderEngineIn) {
        renderEngine = renderEngineIn;
    }
}
