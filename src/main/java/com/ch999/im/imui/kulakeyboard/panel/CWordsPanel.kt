package com.ch999.im.imui.kulakeyboard.panel

import android.content.Context
import android.util.AttributeSet

/** The common-words panel under the input, in the keyboard's place (sized and reset as the blank panel). */
class CWordsPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CBlankPanel(context, attrs)
