package app.annotations.type;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.SubtypeOf;

/**
 * @description：标记类
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
@SubtypeOf({})
@InvisibleQualifier
public @interface SourceOnlyMarker {
}
