/*
 * Repeatable annotation for properties and classes that is kept only in source code.
 */
package parcel.annotation

@Target(AnnotationTarget.PROPERTY, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
annotation class TypeParceler
