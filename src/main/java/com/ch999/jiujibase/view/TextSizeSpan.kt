package com.ch999.jiujibase.view

import android.text.style.AbsoluteSizeSpan

/**
 * Sets its text to size (pixels, or dp when dip is true), as a span handed to SpanUtils.setSpans.
 */
class TextSizeSpan(size: Int, dip: Boolean) : AbsoluteSizeSpan(size, dip)
