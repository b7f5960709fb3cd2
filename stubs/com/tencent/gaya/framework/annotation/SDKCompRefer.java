// Stands in for the gaya SDK's component annotation: the interface a component serves, its options and builders.
package com.tencent.gaya.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SDKCompRefer {
    Class<?> interfaceCls();

    Class<?>[] optionsClasses() default {};

    Class<?>[] builderClasses() default {};
}
