/*
 * Member-less class marker stored in class files but not reflection-visible.
 */
package app.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class TypeMarkerAnnotation
