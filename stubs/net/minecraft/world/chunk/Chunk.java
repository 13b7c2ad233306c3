// Stand-in for Minecraft 1.8.9's net.minecraft.world.chunk.Chunk: a chunk's coordinates.
package net.minecraft.world.chunk;

public class Chunk {
    public final int xPosition, zPosition;

    public Chunk(int x, int z) {
        xPosition = x;
        zPosition = z;
    }
}
