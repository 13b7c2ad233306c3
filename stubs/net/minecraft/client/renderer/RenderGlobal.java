// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.RenderGlobal: the world's passes MixinRenderGlobal names (the world is the game's renderer; nothing is drawn here).
package net.minecraft.client.renderer;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumWorldBlockLayer;

public class RenderGlobal {
    public void renderSky(float partialTicks, int pass) {
    }

    public void renderClouds(float partialTicks, int pass) {
    }

    /** The number of chunks drawn: there are none. */
    public int renderBlockLayer(EnumWorldBlockLayer blockLayerIn, double partialTicks, int pass, Entity entityIn) { return 0; }

    public void renderWorldBorder(Entity entityIn, float partialTicks) {
    }
}
