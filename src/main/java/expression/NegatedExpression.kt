/*
 * Marker for negated expressions, inheriting toCondition from BooleanExpression.
 */
package expression

@ExpressionDsl
@SinceKotlin("1.3")
interface NegatedExpression : BooleanExpression
