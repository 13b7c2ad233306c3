// Stand-in for Weave Loader's CancellableEvent: an event whose handlers can stop what the game does next.
package net.weavemc.loader.api.event;

public abstract class CancellableEvent extends Event {
    private boolean cancelled;

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
