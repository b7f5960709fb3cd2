/*
 * Property annotation dropped at compile time, so only source-level tools see it.
 */
package parcel.annotation

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class SourceMarker
