// Stands in for the Checker Framework's DefaultQualifierInHierarchy under its shrunken name: marks the default qualifier of its hierarchy.
package rd;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface h_2 {
}
