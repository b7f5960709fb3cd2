/*
 * Type-use annotation kept only in source; the empty parentheses declare no parameters.
 */
package parcel.annotation

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class TypeUseParceler()
