// Stand-in for Minecraft 1.8.9's net.minecraft.network.INetHandler: the side that handles packets.
package net.minecraft.network;

public interface INetHandler {
}
