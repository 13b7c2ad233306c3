// Stand-in for Minecraft 1.8.9's net.minecraft.client.resources.model.IBakedModel: a baked item or block model.
package net.minecraft.client.resources.model;

public interface IBakedModel {
}
