// Stand-in for Weave Loader's PacketEvent: a packet the client sends (Send) or receives (Receive); cancelling drops it.
package net.weavemc.loader.api.event;

import net.minecraft.network.Packet;

public abstract class PacketEvent extends CancellableEvent {
    private final Packet<?> packet;

    protected PacketEvent(Packet<?> packet) {
        this.packet = packet;
    }

    public Packet<?> getPacket() { return packet; }

    public static final class Send extends PacketEvent {
        public Send(Packet<?> packet) { super(packet); }
    }

    public static final class Receive extends PacketEvent {
        public Receive(Packet<?> packet) { super(packet); }
    }
}
