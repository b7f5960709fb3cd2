package com.ch999.im.widget

import android.graphics.Color
import android.text.style.ForegroundColorSpan

/** Marks one "@name " mention in an input box, in the mention colour; it is deleted as a whole. */
class MentionSpan : ForegroundColorSpan(Color.parseColor("#1890FF"))
