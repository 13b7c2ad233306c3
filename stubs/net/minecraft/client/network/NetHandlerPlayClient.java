// Stand-in for Minecraft 1.8.9's net.minecraft.client.network.NetHandlerPlayClient: keeps sent and received packets instead of a connection.
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C03PacketPlayer;
import net.minecraft.network.play.server.S08PacketPlayerPosLook;
import net.weavemc.loader.api.event.EventBus;
import net.weavemc.loader.api.event.PacketEvent;

import java.util.ArrayList;
import java.util.List;

public class NetHandlerPlayClient implements INetHandler {
    private final Minecraft gameController;
    public final List<Packet<?>> sentPackets = new ArrayList<>();
    public final List<Packet<?>> receivedPackets = new ArrayList<>();

    public NetHandlerPlayClient(Minecraft mc) {
        gameController = mc;
    }

    public void addToSendQueue(Packet<?> packet) {
        PacketEvent.Send event = new PacketEvent.Send(packet);
        EventBus.callEvent(event);
        if (!event.isCancelled()) sentPackets.add(packet);
    }

    public void handlePacket(Packet<?> packet) {
        PacketEvent.Receive event = new PacketEvent.Receive(packet);
        EventBus.callEvent(event);
        if (event.isCancelled()) return;
        receivedPackets.add(packet);
        if (packet instanceof S08PacketPlayerPosLook posLook) handlePlayerPosLook(posLook);
    }

    /** The player takes the server's position and look, and confirms it. */
    public void handlePlayerPosLook(S08PacketPlayerPosLook packet) {
        EntityPlayerSP player = gameController.thePlayer;
        if (player == null) return;
        player.setPositionAndRotation(packet.getX(), packet.getY(), packet.getZ(), packet.getYaw(), packet.getPitch());
        addToSendQueue(new C03PacketPlayer.C06PacketPlayerPosLook(player.posX, player.posY, player.posZ, player.rotationYaw, player.rotationPitch, false));
    }
}
