/*
 * Lets an item that knows whether it is first or last in a sequence pick a value for its position.
 * Both flags default to false, which makes the item a middle one. selectByState passes the current
 * flags, including any overridden isMiddle or isSingle, to Resolver.resolve.
 */
package com.ch999.lib.view.drawable

interface StateSelector {
    val isFirst: Boolean
        get() = false
    val isLast: Boolean
        get() = false
    val isMiddle: Boolean
        get() = !isFirst && !isLast
    val isSingle: Boolean
        get() = isFirst && isLast

    fun <T> selectByState(
        singleValue: T? = null,
        firstValue: T? = null,
        middleValue: T? = null,
        lastValue: T? = null,
        defaultValue: T
    ): T {
        return resolve(
            isFirst = isFirst,
            isLast = isLast,
            isSingle = isSingle,
            isMiddle = isMiddle,
            singleValue = singleValue,
            firstValue = firstValue,
            middleValue = middleValue,
            lastValue = lastValue,
            defaultValue = defaultValue
        )
    }

    companion object Resolver {
        fun <T> resolve(
            isFirst: Boolean,
            isLast: Boolean,
            isSingle: Boolean = isFirst && isLast,
            isMiddle: Boolean = !isFirst && !isLast,
            singleValue: T? = null,
            firstValue: T? = null,
            middleValue: T? = null,
            lastValue: T? = null,
            defaultValue: T
        ): T {
            // Null candidates are skipped, so a position with no value falls through to the next
            // check and finally to defaultValue. For example, a single item with only firstValue
            // and lastValue set gets firstValue.
            return when {
                // 1. Check single first (if allowed)
                singleValue != null && isSingle -> singleValue
                // 2. Check first/middle/last based on position
                firstValue != null && isFirst -> firstValue
                middleValue != null && isMiddle -> middleValue
                lastValue != null && isLast -> lastValue
                else -> defaultValue
            }
        }
    }
}
