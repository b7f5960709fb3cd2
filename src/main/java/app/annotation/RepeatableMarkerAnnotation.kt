/*
 * Member-less marker allowed repeatedly on classes or properties, source-only.
 */
package app.annotation

@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
annotation class RepeatableMarkerAnnotation
