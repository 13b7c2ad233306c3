// Stand-in for Minecraft 1.8.9's net.minecraft.world.gen.ChunkProviderGenerate: what MixinChunkProviderGenerate names; generates no terrain.
package net.minecraft.world.gen;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.BlockPos;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.*;

import java.util.*;

public class ChunkProviderGenerate implements IChunkProvider {
    private Random rand;

    public void replaceBlocksForBiome(int x, int z, ChunkPrimer primer, BiomeGenBase[] biomes) {
    }

    public Chunk provideChunk(int x, int z) { return new Chunk(x, z); }

    public void populate(IChunkProvider provider, int x, int z) {
    }

    public boolean populateChunk(IChunkProvider provider, Chunk chunk, int x, int z) { return false; }

    /**
     * A new empty list here; Minecraft returns the spawn list of the biome at pos.
     */
    public List<BiomeGenBase.SpawnListEntry> getPossibleCreatures(EnumCreatureType type, BlockPos pos) { return new ArrayList<>(); }
}
