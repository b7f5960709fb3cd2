/*
 * Root marker type shared by every expression interface here.
 */
package expression

@ExpressionDsl
@SinceKotlin("1.3")
interface Expression
