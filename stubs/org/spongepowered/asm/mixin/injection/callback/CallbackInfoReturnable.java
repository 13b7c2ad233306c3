// Stand-in for Mixin's CallbackInfoReturnable: a CallbackInfo for a method with a result.
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Lacks Mixin's getReturnValue and setReturnValue.
 */
public class CallbackInfoReturnable<R> extends CallbackInfo {
    public CallbackInfoReturnable(String name, boolean cancellable) {
        super(name, cancellable);
    }
}
