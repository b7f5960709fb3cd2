/*
 * DSL marker that hides outer receivers' members inside nested annotated lambdas.
 */
package expression

@DslMarker
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.3")
annotation class ExpressionDsl
