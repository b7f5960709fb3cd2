/*
 * A text view that reports taps on its compound drawables. On each ACTION_DOWN, and only when a
 * listener is set, onTouchEvent reloads the four drawables into fields. It then tests the touch
 * point against one hit rectangle per side, each built from the view size, the padding and the
 * drawable's intrinsic size. Each hit calls the matching listener method. The event is then always
 * passed to the normal TextView handling.
 */
package com.ch999.jiujibase.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

class DrawableTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * These indices follow the left, top, right, bottom order of the compoundDrawables array.
     */
    val DRAWABLE_LEFT = 0
    val DRAWABLE_TOP = 1
    val DRAWABLE_RIGHT = 2
    val DRAWABLE_BOTTOM = 3

    /**
     * These fields are overwritten on every ACTION_DOWN and are read only by the hit tests that
     * follow.
     */
    var mDrawableLeft: Drawable? = null
    var mDrawableTop: Drawable? = null
    var mDrawableRight: Drawable? = null
    var mDrawableBottom: Drawable? = null

    private var onDrawableClickListener: OnDrawableClickListener? = null


    /**
     * 监听drawable点击事件
     */
    fun setOnDrawableClickListener(onDrawableClickListener: OnDrawableClickListener?) {
        this.onDrawableClickListener = onDrawableClickListener
    }

    private fun isTouchInBottomDrawable(event: MotionEvent): Boolean {
        if (mDrawableBottom == null) {
            return false
        }
        val drawable = mDrawableBottom
        val drawableHeight = drawable!!.intrinsicHeight
        val drawableWidth = drawable!!.intrinsicWidth
        val left = compoundPaddingLeft
        val right = compoundPaddingRight
        // The drawable is centered horizontally between the compound paddings. For width 300 with
        // compound paddings of 20 on each side, centerX = 20 + 260 * 0.5 = 150, so a drawable 40
        // wide covers x 130 to 170.
        val centerX = left + (width - right - left) * 0.5
        val squareLeft = (centerX - drawableWidth * 0.5).toInt()
        val squareRight = (centerX + drawableWidth * 0.5).toInt()
        // The bottom drawable sits directly above the bottom padding and spans its intrinsic
        // height.
        val squareTop = height - paddingBottom - drawableHeight
        val squareBottom = height - paddingBottom
        val bottomArea = Rect(squareLeft, squareTop, squareRight, squareBottom)
        // Rect.contains includes the left and top edges but excludes the right and bottom edges.
        return bottomArea.contains(event.x.toInt(), event.y.toInt())
    }

    private fun isTouchInLeftDrawable(event: MotionEvent): Boolean {
        if (mDrawableLeft == null) {
            return false
        }
        val drawable = mDrawableLeft
        val drawableHeight = drawable!!.intrinsicHeight
        val drawableWidth = drawable!!.intrinsicWidth
        val top = compoundPaddingTop
        val bottom = compoundPaddingBottom
        // The drawable is centered vertically between the compound paddings. For height 100 with
        // compound paddings of 10, centerY = 10 + 80 * 0.5 = 50, so a drawable 24 tall covers y 38
        // to 62.
        val centerY = top + (height - bottom - top) * 0.5
        val squareLeft = paddingLeft
        val squareRight = squareLeft + drawableWidth
        val squareTop = (centerY - drawableHeight*0.5).toInt()
        val squareBottom = (centerY + drawableHeight*0.5).toInt()
        val leftArea = Rect(squareLeft, squareTop, squareRight, squareBottom)
        return leftArea.contains(event.x.toInt(), event.y.toInt())
    }

    private fun isTouchInRightDrawable(event: MotionEvent): Boolean {
        if (mDrawableRight == null) {
            return false
        }
        val drawable = mDrawableRight
        val drawableHeight = drawable!!.intrinsicHeight
        val drawableWidth = drawable!!.intrinsicWidth
        val top = compoundPaddingTop
        val bottom = compoundPaddingBottom
        val centerY = top + (height - bottom - top) * 0.5
        // The right drawable lies against the right padding, mirroring the left case.
        val squareLeft = width - paddingRight - drawableWidth
        val squareRight = width - paddingRight
        val squareTop = (centerY - drawableHeight*0.5).toInt()
        val squareBottom = (centerY + drawableHeight*0.5).toInt()
        val rightArea = Rect(squareLeft, squareTop, squareRight, squareBottom)
        return rightArea.contains(event.x.toInt(), event.y.toInt())
    }

    private fun isTouchInTopDrawable(event: MotionEvent): Boolean {
        if (mDrawableTop == null) {
            return false
        }
        val drawable = mDrawableTop
        val drawableHeight = drawable!!.intrinsicHeight
        val drawableWidth = drawable!!.intrinsicWidth
        val left = compoundPaddingLeft
        val right = compoundPaddingRight
        val centerX = left + (width - right - left) * 0.5
        val squareLeft = (centerX - drawableWidth * 0.5).toInt()
        val squareRight = (centerX + drawableWidth * 0.5).toInt()
        // The top drawable starts at the top padding and extends down by its intrinsic height.
        val squareTop = paddingTop
        val squareBottom = paddingTop+drawableHeight
        val topArea = Rect(squareLeft, squareTop, squareRight, squareBottom)
        return topArea.contains(event.x.toInt(), event.y.toInt())
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Hits are tested only on the press, so one tap fires at most one call per side.
        if (event.action == MotionEvent.ACTION_DOWN && onDrawableClickListener != null) {
            mDrawableLeft = compoundDrawables[DRAWABLE_LEFT]
            mDrawableTop = compoundDrawables[DRAWABLE_TOP]
            mDrawableRight = compoundDrawables[DRAWABLE_RIGHT]
            mDrawableBottom = compoundDrawables[DRAWABLE_BOTTOM]
            // The checks are independent, so a point inside overlapping areas triggers every
            // matching callback.
            if(isTouchInLeftDrawable(event)){
                onDrawableClickListener?.onLeftDrawableClicked()
            }
            if(isTouchInTopDrawable(event)){
                onDrawableClickListener?.onTopDrawableClicked()
            }
            if(isTouchInRightDrawable(event)){
                onDrawableClickListener?.onRightDrawableClicked()
            }
            if(isTouchInBottomDrawable(event)){
                onDrawableClickListener?.onBottomDrawableClicked()
            }
        }
        // Delegating always keeps normal click and selection handling, and the drawable callbacks
        // fire before it.
        return super.onTouchEvent(event)
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the sides it cares
     * about.
     */
    interface OnDrawableClickListener {
        fun onLeftDrawableClicked() {}

        fun onTopDrawableClicked() {}

        fun onRightDrawableClicked() {}

        fun onBottomDrawableClicked() {}
    }

}
