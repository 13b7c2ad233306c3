// Stand-in for Weave Loader's StartGameEvent: posted at the start (Pre) and end (Post) of Minecraft.startGame().
package net.weavemc.loader.api.event;

public abstract class StartGameEvent extends Event {
    public static final class Pre extends StartGameEvent {
    }

    public static final class Post extends StartGameEvent {
    }
}
