package router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The router paths and web addresses that open a screen, and the names of its extras that the
 * router turns from the address's text into int, boolean or string values. The route tables
 * (com.github.mzule.activityrouter.router) register the same paths.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouteAnnotation {
    String[] value();

    String[] intParams() default {};

    String[] booleanParams() default {};

    String[] stringParams() default {};
}
