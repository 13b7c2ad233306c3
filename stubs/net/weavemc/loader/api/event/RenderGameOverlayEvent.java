// Stand-in for Weave Loader's RenderGameOverlayEvent: posted around GuiIngame.renderGameOverlay (2D, scaled GUI).
package net.weavemc.loader.api.event;

/**
 * Drops partialTicks, unlike Weave's event.
 */
public abstract class RenderGameOverlayEvent extends Event {
    protected RenderGameOverlayEvent(float partialTicks) {
    }

    public static final class Pre extends RenderGameOverlayEvent {
        public Pre(float partialTicks) { super(partialTicks); }
    }

    public static final class Post extends RenderGameOverlayEvent {
        public Post(float partialTicks) { super(partialTicks); }
    }
}
