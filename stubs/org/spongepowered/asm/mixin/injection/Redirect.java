// Stand-in for Mixin's @Redirect: marks a handler that replaces a call or field access inside the target methods.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Redirect {
    String[] method();

    At at();
}
