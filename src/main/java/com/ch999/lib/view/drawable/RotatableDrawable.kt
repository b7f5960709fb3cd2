/*
 * Forwards the angle, both drawable accessors and draw to helper, so a wrapper class gains
 * rotation just by supplying helper and choosing this draw over its own.
 */
package com.ch999.lib.view.drawable

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * 使用委托为 Drawable 添加旋转功能。
 */
internal interface RotatableDrawable : RotateHelper {

    val helper: RotateHelper

    override val currentDrawable: Drawable?
        get() = helper.currentDrawable

    override var degrees: Float
        get() = helper.degrees
        set(value) {
            helper.degrees = value
        }

    override val childDrawable: Drawable?
        get() = helper.childDrawable

    override fun draw(canvas: Canvas) {
        helper.draw(canvas)
    }

}
