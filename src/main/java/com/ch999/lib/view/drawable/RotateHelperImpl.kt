/*
 * Rotates a child drawable about the centre of its bounds while drawing. The angle is kept here,
 * and currentDrawable is invalidated when it changes. The child is fetched through the provider on
 * each draw.
 */
package com.ch999.lib.view.drawable

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * 基于 [Canvas.rotate] 的旋转实现。
 */
internal class RotateHelperImpl(
    override val currentDrawable: Drawable?,
    val childDrawableProvider: () -> Drawable?
) : RotateHelper {

    override var degrees: Float = 0F
        set(value) {
            // An unchanged angle causes no redraw.
            if (field != value) {
                field = value
                currentDrawable?.invalidateSelf()
            }
        }

    override val childDrawable: Drawable?
        get() = childDrawableProvider()

    override fun draw(canvas: Canvas) {
        if (canvas == null) return
        val drawable = childDrawable ?: return

        // The pivot is the bounds centre: bounds 10,20,50,60 give a pivot of 30,40.
        val bounds = drawable.bounds
        val width = bounds.right - bounds.left
        val height = bounds.bottom - bounds.top
        // The saved count is restored after drawing, so the rotation does not carry over to later
        // drawing on the same canvas.
        val save = canvas.save()
        canvas.rotate(degrees, width * .5F + bounds.left, height * .5F + bounds.top)
        drawable.draw(canvas)
        canvas.restoreToCount(save)
    }
}
