// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.entity.RenderItem: draws an item stack's model (models are the game's renderer; nothing is drawn here).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.item.ItemStack;

public class RenderItem {
    public void renderItem(ItemStack stack, IBakedModel model) {
    }
}
