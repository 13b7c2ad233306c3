// Stand-in for Minecraft 1.8.9's net.minecraft.world.chunk.IChunkProvider: a type only.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
