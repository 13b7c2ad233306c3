// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.entity.RenderManager: the camera position and look, set each frame.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

public class RenderManager {
    public TextureManager renderEngine;
    public Entity livingPlayer;
    public double renderPosX, renderPosY, renderPosZ, viewerPosX, viewerPosY, viewerPosZ;
    public float playerViewX, playerViewY;

    public RenderManager(TextureManager renderEngineIn) {
        renderEngine = renderEngineIn;
    }
}
