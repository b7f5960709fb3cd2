// Stands in for the activity router's module annotation under a shrunken name: the module whose route table holds a screen.
package route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleRoute {
    String value();
}
