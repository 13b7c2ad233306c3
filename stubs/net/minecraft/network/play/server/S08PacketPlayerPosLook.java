// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S08PacketPlayerPosLook: the server sets the player's position and look.
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class S08PacketPlayerPosLook implements Packet<INetHandler> {
    private float yaw, pitch;
}
