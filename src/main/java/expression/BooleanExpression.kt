/*
 * Boolean expression type that converts a Boolean into a BooleanCondition.
 */
package expression

@ExpressionDsl
@SinceKotlin("1.3")
interface BooleanExpression : Expression {
    @ExpressionDsl
    fun toCondition(booleanExpression: Boolean): BooleanCondition
}
