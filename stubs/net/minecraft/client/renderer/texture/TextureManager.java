// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.texture.TextureManager: loads each classpath PNG once into a GL texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

import javax.imageio.ImageIO;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class TextureManager {
    private final Map<ResourceLocation, Integer> mapTextureObjects = new HashMap<>();
    private final IResourceManager theResourceManager;

    public TextureManager(IResourceManager resourceManager) {
        theResourceManager = resourceManager;
    }

    /** A texture that cannot be read binds no texture (0), as the game binds its missing texture. */
    public void bindTexture(ResourceLocation location) {
        Integer id = mapTextureObjects.get(location);
        if (id == null) {
            id = 0;
            try (InputStream in = theResourceManager.getResource(location).getInputStream()) {
                id = TextureUtil.uploadTextureImage(TextureUtil.glGenTextures(), ImageIO.read(in));
            } catch (IOException | RuntimeException e) {
                System.err.println("Failed to load texture: " + location + " (" + e + ")");
            }
            mapTextureObjects.put(location, id);
        }
        GlStateManager.bindTexture(id);
    }
}
