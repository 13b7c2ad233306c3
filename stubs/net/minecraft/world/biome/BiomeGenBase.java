// Stand-in for Minecraft 1.8.9's net.minecraft.world.biome.BiomeGenBase: a type only.
package net.minecraft.world.biome;

public abstract class BiomeGenBase {
    public static class SpawnListEntry {
    }
}
