// Stand-in for Mixin's CallbackInfo: the handle an @Inject handler gets; a cancellable one can be cancelled.
package org.spongepowered.asm.mixin.injection.callback;

import java.util.concurrent.CancellationException;

/**
 * Lacks Mixin's getId and isCancellable.
 */
public class CallbackInfo {
    private final String name;
    private final boolean cancellable;
    private boolean cancelled;

    public CallbackInfo(String name, boolean cancellable) {
        this.name = name;
        this.cancellable = cancellable;
    }

    public boolean isCancelled() { return cancelled; }

    public void cancel() {
        if (!cancellable) throw new CancellationException("The call " + name + " is not cancellable");
        cancelled = true;
    }
}
