/*
 * Type-use annotation kept in class files but not visible to reflection.
 */
package parcel.annotation

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class TypeUseMarker
