/*
 * Forwards a drawable's calls to the drawable it wraps, and sends that child's redraw and
 * scheduling requests back up through its own callback, so a host that only knows the wrapper
 * still sees the child update. Setting drawable changes which child gets the callback. With no
 * child, queries fall back to transparent, not stateful and no intrinsic size.
 */
package com.ch999.lib.view.drawable

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/**
 * A drawable that draws another one (the platform DrawableWrapper before API 23): size, state,
 * level, alpha and tint go to the wrapped [drawable], and its invalidations come back through this.
 */
internal open class DrawableWrapperCompat(dr: Drawable?) : Drawable(), Drawable.Callback {

    var drawable: Drawable? = null
        set(value) {
            // The old child's callback is cleared so that, once replaced, it can no longer
            // invalidate this wrapper.
            field?.callback = null
            field = value
            value?.callback = this
            invalidateSelf()
        }

    init {
        // Assigning through the setter gives a constructor argument the callback too.
        drawable = dr
    }

    override fun draw(canvas: Canvas) {
        drawable?.draw(canvas)
    }

    override fun onBoundsChange(bounds: Rect) {
        drawable?.bounds = bounds
    }

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = drawable?.opacity ?: android.graphics.PixelFormat.TRANSPARENT

    override fun isStateful(): Boolean = drawable?.isStateful ?: false

    override fun setState(stateSet: IntArray): Boolean = drawable?.setState(stateSet) ?: false

    override fun onLevelChange(level: Int): Boolean = drawable?.setLevel(level) ?: false

    /**
     * -1 means no intrinsic size, so a layout sizes the wrapper by its bounds alone.
     */
    override fun getIntrinsicWidth(): Int = drawable?.intrinsicWidth ?: -1

    override fun getIntrinsicHeight(): Int = drawable?.intrinsicHeight ?: -1

    override fun setTintList(tint: ColorStateList?) {
        drawable?.let { DrawableCompat.setTintList(it, tint) }
    }

    override fun setTintMode(tintMode: PorterDuff.Mode?) {
        // A null mode is ignored, and the child keeps its current mode.
        drawable?.let { if (tintMode != null) DrawableCompat.setTintMode(it, tintMode) }
    }

    override fun invalidateDrawable(who: Drawable) {
        invalidateSelf()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        scheduleSelf(what, `when`)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        unscheduleSelf(what)
    }
}
