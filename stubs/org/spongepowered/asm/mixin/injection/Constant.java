// Stand-in for Mixin's @Constant: which constant a @ModifyConstant replaces.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Constant {
    double doubleValue() default 0.0D;
}
