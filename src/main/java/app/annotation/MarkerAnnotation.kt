/*
 * Member-less marker for properties, kept only in source, not bytecode.
 */
package app.annotation

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class MarkerAnnotation
