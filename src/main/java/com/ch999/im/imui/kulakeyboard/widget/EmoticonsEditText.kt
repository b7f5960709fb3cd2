package com.ch999.im.imui.kulakeyboard.widget

import android.content.Context
import android.util.AttributeSet

/** The chat's text input, where typed text and picked emoticons go. */
class EmoticonsEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : KulaEditText(context, attrs, defStyleAttr)
