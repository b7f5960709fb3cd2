/*
 * Parameterless class annotation, kept in compiled class files but not visible to reflection.
 */
package parcel.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ClassMarker
