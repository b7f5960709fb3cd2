/*
 * Marker for logical operands, which are expressions without further members.
 */
package expression

@ExpressionDsl
@SinceKotlin("1.3")
interface LogicalOperand:Expression
