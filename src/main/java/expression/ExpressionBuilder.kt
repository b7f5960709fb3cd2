package expression

/**
 * Receiver of the builderExpression block; like the other expression types it declares no
 * members.
 */
@ExpressionDsl
@SinceKotlin("1.3")
interface ExpressionBuilder
