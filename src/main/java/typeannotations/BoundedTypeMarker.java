package typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.TypeUseLocation;

/**
 * 类型注解限定符,以 TypeUseMarker 为上级
 * @see TypeUseMarker
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultFor(TypeUseLocation.LOWER_BOUND)
@SubtypeOf(TypeUseMarker.class)
@TargetLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND,TypeUseLocation.EXPLICIT_UPPER_BOUND})
public @interface BoundedTypeMarker {
}
