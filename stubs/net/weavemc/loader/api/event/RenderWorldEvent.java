// Stand-in for Weave Loader's RenderWorldEvent: posted while the world pass is set up (3D, camera space).
package net.weavemc.loader.api.event;

public final class RenderWorldEvent extends Event {
    /**
     * Drops partialTicks, unlike Weave.
     */
    public RenderWorldEvent(float partialTicks) {
    }
}
