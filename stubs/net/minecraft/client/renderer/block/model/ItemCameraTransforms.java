// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.block.model.ItemCameraTransforms: only its TransformType.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
    public enum TransformType {
        /**
         * The game has several more types than this one.
         */
        FIRST_PERSON
    }
}
