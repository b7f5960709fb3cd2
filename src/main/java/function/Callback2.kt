/*
 * Declares a one-argument callable whose invoke takes a P1 and returns an R.
 */
package function

/**
 * 函数调用
 */
interface Callback2<in P1, out R> : Function<R> {
    operator fun invoke(p1: P1): R
}
