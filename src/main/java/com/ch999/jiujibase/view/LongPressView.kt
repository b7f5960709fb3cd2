package com.ch999.jiujibase.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A blank area that answers a long press, such as the hidden way out of the demo-machine show.
 */
class LongPressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    init {
        isLongClickable = true
    }
}
