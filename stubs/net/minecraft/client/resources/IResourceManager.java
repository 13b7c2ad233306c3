// Stand-in for Minecraft 1.8.9's net.minecraft.client.resources.IResourceManager: finds a resource by location.
package net.minecraft.client.resources;

import net.minecraft.util.ResourceLocation;

import java.io.IOException;

public interface IResourceManager {
    IResource getResource(ResourceLocation location) throws IOException;
}
