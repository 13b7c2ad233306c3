// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.entity.Render: an entity renderer (entity drawing is the game's renderer).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager renderManager;

    protected Render(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    /**
     * Empty; the game's base renderer draws the name tag of entities that show one.
     */
    public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    protected abstract ResourceLocation getEntityTexture(T entity);

    protected boolean bindEntityTexture(T entity) {
        ResourceLocation location = getEntityTexture(entity);
        if (location == null) return false;
        bindTexture(location);
        return true;
    }

    public void bindTexture(ResourceLocation location) { renderManager.renderEngine.bindTexture(location); }
}
