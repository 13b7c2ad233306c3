// Stand-in for Minecraft 1.8.9's net.minecraft.client.model.ModelBase: an entity model; its boxes are the game's renderer, render draws nothing.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBase {
    public void render(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }
}
