// Stands in for the Checker Framework's SubtypeOf under its shrunken name: the qualifiers a qualifier is a subtype of.
package rd;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface f0_2 {
    Class<? extends Annotation>[] value();
}
