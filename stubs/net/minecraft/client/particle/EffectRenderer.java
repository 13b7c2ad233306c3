// Stand-in for Minecraft 1.8.9's net.minecraft.client.particle.EffectRenderer: the particle pass MixinEffectRenderer names (there are no particles here).
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;

public class EffectRenderer {
    public void renderParticles(Entity entityIn, float partialTicks) {
    }
}
