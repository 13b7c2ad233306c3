// Stand-in for Minecraft 1.8.9's net.minecraft.client.network.NetHandlerPlayClient: keeps the packets sent instead of a connection.
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;
import net.weavemc.loader.api.event.EventBus;
import net.weavemc.loader.api.event.PacketEvent;

import java.util.ArrayList;
import java.util.List;

public class NetHandlerPlayClient implements INetHandler {
    public final List<Packet<?>> sentPackets = new ArrayList<>();

    public NetHandlerPlayClient(Minecraft mc) {
    }

    public void addToSendQueue(Packet<?> packet) {
        PacketEvent.Send event = new PacketEvent.Send(packet);
        EventBus.callEvent(event);
        // A cancelled packet is not recorded; nothing here reaches a server.
        if (!event.isCancelled()) sentPackets.add(packet);
    }
}
