package typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import rd.e;
import rd.f0_2;
import rd.g0_2;
import rd.i0_2;

/**
 * 类型注解限定符,以 TypeUseMarker 为上级
 * @see TypeUseMarker
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@e(i0_2.LOWER_BOUND)
@f0_2(TypeUseMarker.class)
@g0_2({i0_2.EXPLICIT_LOWER_BOUND,i0_2.EXPLICIT_UPPER_BOUND})
public @interface BoundedTypeMarker {
}
