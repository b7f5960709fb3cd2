// Stands in for the Checker Framework's DefaultFor under its shrunken name: the locations where a qualifier is the default.
package rd;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface e {
    i0_2[] value();
}
