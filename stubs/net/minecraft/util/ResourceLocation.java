// Stand-in for Minecraft 1.8.9's net.minecraft.util.ResourceLocation: "domain:path", domain "minecraft" by default.
package net.minecraft.util;

public class ResourceLocation {
    private final String resourceDomain, resourcePath;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        // An empty domain stays empty here; Minecraft falls back to minecraft.
        resourceDomain = colon < 0 ? "minecraft" : location.substring(0, colon).toLowerCase();
        resourcePath = colon < 0 ? location : location.substring(colon + 1);
    }

    public String getResourceDomain() { return resourceDomain; }

    public String getResourcePath() { return resourcePath; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation r && r.resourceDomain.equals(resourceDomain) && r.resourcePath.equals(resourcePath);
    }

    @Override
    public int hashCode() { return 31 * resourceDomain.hashCode() + resourcePath.hashCode(); }

    @Override
    public String toString() { return resourceDomain + ":" + resourcePath; }
}
