// Stands in for the activity router's route annotation under its shrunken name (the paths and typed params of a screen).
package m6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface c_2 {
    String[] value();

    String[] booleanParams() default "";
}
