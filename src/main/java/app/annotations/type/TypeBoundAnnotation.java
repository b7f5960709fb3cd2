package app.annotations.type;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.TypeUseLocation;

/**
 * @description：应用于Bound类型
 */
@Documented
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@SubtypeOf({})
@TargetLocations({TypeUseLocation.EXPLICIT_UPPER_BOUND, TypeUseLocation.EXPLICIT_LOWER_BOUND})
public @interface TypeBoundAnnotation {
}
