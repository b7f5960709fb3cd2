package typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

/**
 * 类型注解限定符,以 ContainerTypeMarker 为上级
 * @see ContainerTypeMarker
 * @see java.lang.annotation.ElementType#TYPE_USE
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
@SubtypeOf(ContainerTypeMarker.class)
public @interface TypeUseMarker {

}
