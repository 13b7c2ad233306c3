// Stand-in for Minecraft 1.8.9's net.minecraft.world.chunk.Chunk: a chunk's coordinates.
package net.minecraft.world.chunk;

public class Chunk {
    public Chunk(int x, int z) {
    }
}
