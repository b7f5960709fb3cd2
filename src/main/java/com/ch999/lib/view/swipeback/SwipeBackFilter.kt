/*
 * An empty interface whose companion accept returns false for any argument, null included.
 */
package com.ch999.lib.view.swipeback

interface SwipeBackFilter {

    companion object {
        fun accept(any: Any?): Boolean = false
    }
}
