// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.entity.RenderEntityItem: the dropped-item renderer MixinRenderEntityItem names (item models are the game's renderer).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.item.EntityItem;

public abstract class RenderEntityItem extends Render<EntityItem> {
    public RenderEntityItem(RenderManager renderManagerIn) {
        super(renderManagerIn);
    }
}
