/*
 * Inline entry point that takes a lambda with ExpressionBuilder as receiver.
 */
package expression

@ExpressionDsl
@SinceKotlin("1.3")
inline fun builderExpression(builder: ExpressionBuilder.() -> Unit) {
}
