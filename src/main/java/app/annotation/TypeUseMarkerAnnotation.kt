/*
 * Member-less type-use marker stored in class files, not reflection-visible.
 */
package app.annotation

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class TypeUseMarkerAnnotation
