package com.ch999.lib.view.span

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Character style whose drawing state is set up by the given configuration block.
 */
open class ConfigurableCharacterStyle(
    private val config: TextPaint.() -> Unit
) : CharacterStyle() {

    /**
     * Runs the config block each time the text is drawn, so it must not depend on one-time setup.
     */
    override fun updateDrawState(tp: TextPaint) {
        config(tp)
    }
}
