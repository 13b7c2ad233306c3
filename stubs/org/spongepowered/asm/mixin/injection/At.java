// Stand-in for Mixin's @At: the injection point ("HEAD", "TAIL", "INVOKE", "FIELD", ...) and its target inside an injector.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface At {
    String value();

    String target() default "";
}
