package com.ch999.product.helper

import android.view.View

/**
 * The click of one spec option (OptionClickListener): an option that is not yet selected hands its
 * value to the spec and then refreshes its group; a tap on the selected option changes nothing.
 */
class SpecOptionHelper {

    companion object {
        @JvmStatic
        fun onOptionClick(
            selected: Boolean,
            helper: SpecOptionHelper,
            spec: (String) -> Any?,
            value: String,
            group: () -> Any?,
            view: View
        ) {
            if (selected) return
            spec(value)
            group()
        }
    }
}
