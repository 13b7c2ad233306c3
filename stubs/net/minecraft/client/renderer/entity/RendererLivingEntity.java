// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.entity.RendererLivingEntity: has its model render a living entity (what MixinRendererLivingEntity names).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;

public abstract class RendererLivingEntity<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase mainModel;

    public RendererLivingEntity(RenderManager renderManager, ModelBase modelBase, float shadowSize) {
        super(renderManager);
        mainModel = modelBase;
    }

    protected void renderModel(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        // Invisible entities are skipped; the game draws them faintly when the viewing player can
        // still see them.
        if (!entity.isInvisible() && bindEntityTexture(entity))
            mainModel.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
    }
}
