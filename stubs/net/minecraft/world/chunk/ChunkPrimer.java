// Stand-in for Minecraft 1.8.9's net.minecraft.world.chunk.ChunkPrimer: a type only.
package net.minecraft.world.chunk;

public class ChunkPrimer {
}
