/*
 * Declares a no-argument callable whose invoke() returns an R.
 */
package function

/**
 * 函数调用
 */
interface ActionCallback<out R> : Function<R> {
    operator fun invoke(): R
}
