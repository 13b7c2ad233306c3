package me.calrevel.nemui.event.impl;

import net.minecraft.network.Packet;

/**
 * Posted through EventManager for each packet the client sends or receives. A cancelled sent
 * packet is not sent.
 */
public final class EventSendPacket {

    public final Packet<?> packet;
    public boolean cancelled;

    public EventSendPacket(final Packet<?> packet) {
        this.packet = packet;
    }
}
