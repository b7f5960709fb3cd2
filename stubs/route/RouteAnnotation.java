// Stands in for the activity router's route annotation under a shrunken name: the links that open a screen and the extras read from them by type.
package route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouteAnnotation {
    String[] value() default {};

    String[] intParams() default {};

    String[] stringParams() default {};

    String[] booleanParams() default {};
}
