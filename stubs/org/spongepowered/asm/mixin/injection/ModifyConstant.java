// Stand-in for Mixin's @ModifyConstant: marks a handler that replaces a constant inside the target methods.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ModifyConstant {
    String[] method();

    Constant[] constant();
}
