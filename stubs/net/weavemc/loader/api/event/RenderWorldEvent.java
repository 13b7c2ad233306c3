// Stand-in for Weave Loader's RenderWorldEvent: posted while the world pass is set up (3D, camera space).
package net.weavemc.loader.api.event;

public final class RenderWorldEvent extends Event {
    private final float partialTicks;

    public RenderWorldEvent(float partialTicks) {
        this.partialTicks = partialTicks;
    }

    public float getPartialTicks() { return partialTicks; }
}
