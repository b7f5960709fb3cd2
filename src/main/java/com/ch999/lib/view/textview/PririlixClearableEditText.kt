package com.ch999.lib.view.textview

import android.content.Context
import android.util.AttributeSet

/**
 * The clearable edit text under the name the address and scan-cart layouts use.
 */
class PririlixClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : ClearableEditText(context, attrs, defStyleAttr)
