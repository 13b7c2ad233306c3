// Stand-in for Weave Loader's ShutdownEvent: posted when the game shuts down, before the window closes.
package net.weavemc.loader.api.event;

public final class ShutdownEvent extends Event {
}
