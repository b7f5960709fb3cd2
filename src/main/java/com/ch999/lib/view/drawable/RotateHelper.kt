package com.ch999.lib.view.drawable

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * Rotates the drawing of a child drawable by [degrees].
 */
interface RotateHelper {

    /** The drawable that shows the rotation (the wrapper), invalidated when the angle changes. */
    val currentDrawable: Drawable?

    /** The angle, in degrees, that the child is drawn at. */
    var degrees: Float

    /** The drawable that is rotated. */
    val childDrawable: Drawable?

    fun draw(canvas: Canvas)
}
