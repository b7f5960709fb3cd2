package com.ch999.jiujibase.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The footer of a list that is slid sideways: shown at its end while it is slid past, telling
 * that letting go opens the rest.
 */
class ScSlideToLoadMoreFooter(context: Context) : AppCompatTextView(context) {
    init {
        text = "滑动查看更多"
        textSize = 12f
        setTextColor(Color.parseColor("#999999"))
        gravity = Gravity.CENTER
    }
}
