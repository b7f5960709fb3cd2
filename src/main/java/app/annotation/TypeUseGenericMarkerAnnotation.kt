/*
 * Member-less marker on type uses, discarded after compilation.
 */
package app.annotation

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class TypeUseGenericMarkerAnnotation
