/*
 * Marker type for boolean conditions, extending the root Expression type.
 */
package expression

@ExpressionDsl
@SinceKotlin("1.3")
interface BooleanCondition:Expression
