// Stand-in for Weave Loader's TickEvent: posted at the start (Pre) and end (Post) of Minecraft.runTick().
package net.weavemc.loader.api.event;

public abstract class TickEvent extends Event {
    public static final class Pre extends TickEvent {
    }

    public static final class Post extends TickEvent {
    }
}
