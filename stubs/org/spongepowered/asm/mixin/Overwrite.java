// Stand-in for Mixin's @Overwrite: marks a method that replaces the target's method of the same name.
package org.spongepowered.asm.mixin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Overwrite {
    boolean remap() default true;
}
