/*
 * Sizes a TextView's compound drawables from per-side width and height attributes read from XML.
 * The two constructors that take attributes read the sizes into eight fields and apply them at
 * once; the one-argument constructor reads nothing, so no scaling happens. A side given only one
 * dimension gets the other from the drawable's aspect ratio, and a side given neither keeps its
 * drawable untouched. The two top-drawable setters bypass these fields and replace all four
 * drawables.
 */
package com.ch999.im.imui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ch999.im.imui.R

open class IMTextImageView : AppCompatTextView {
    /**
     * Pixel sizes per side from the TextImageView styleable; 0 means the size was not given for
     * that side or dimension.
     */
    private var drawableLeftWidth = 0
    private var drawableLeftHeight = 0
    private var drawableTopWidth = 0
    private var drawableTopHeight = 0
    private var drawableRightWidth = 0
    private var drawableRightHeight = 0
    private var drawableBottomWidth = 0
    private var drawableBottomHeight = 0

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(context, attrs)
    }

    // A zero width or height is derived from the other one using the drawable's aspect ratio.
    private fun scaleDrawable(drawable: Drawable?, width: Int, height: Int) {
        if (drawable == null || (width == 0 && height == 0)) {
            return
        }
        // Example: intrinsic 40 wide by 20 high gives ratio 0.5, so height 30 with width 0 yields
        // right = 30 / 0.5 = 60.
        val ratio = drawable.intrinsicHeight / drawable.intrinsicWidth.toDouble()
        drawable.setBounds(0, 0, width, height)
        val bounds = drawable.bounds
        // Only scale when one side was given; with both zero the drawable keeps its existing bounds.
        if (bounds.right != 0 || bounds.bottom != 0) {
            if (bounds.right == 0) {
                bounds.right = (bounds.bottom / ratio).toInt()
                drawable.bounds = bounds
            }
            if (bounds.bottom == 0) {
                bounds.bottom = (bounds.right * ratio).toInt()
                drawable.bounds = bounds
            }
        }
    }

    /**
     * The compound drawables array is ordered left, top, right, bottom, so each index is matched
     * to that side's size fields.
     */
    private fun applyCompoundDrawableSizes() {
        val drawables = compoundDrawables
        val len = drawables.size

        for (i in 0 until len) {
            when (i) {
                0 -> scaleDrawable(drawables[0], drawableLeftWidth, drawableLeftHeight)
                1 -> scaleDrawable(drawables[1], drawableTopWidth, drawableTopHeight)
                2 -> scaleDrawable(drawables[2], drawableRightWidth, drawableRightHeight)
                3 -> scaleDrawable(drawables[3], drawableBottomWidth, drawableBottomHeight)
            }
        }

        // setCompoundDrawables keeps the bounds set above, so the scaled sizes take effect instead
        // of intrinsic ones.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    /**
     * Runs after the TextView constructor has loaded any XML drawables, so the sizes can be
     * applied to them straight away; calling it again re-reads the attributes and re-scales.
     */
    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextImageView)
        drawableLeftWidth = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableLeftWidth, 0)
        drawableLeftHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableLeftHeight, 0)
        drawableTopWidth = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableTopWidth, 0)
        drawableTopHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableTopHeight, 0)
        drawableRightWidth = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableRightWidth, 0)
        drawableRightHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableRightHeight, 0)
        drawableBottomWidth = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableBottomWidth, 0)
        drawableBottomHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableBottomHeight, 0)
        // The typed array is recycled once all eight values are copied into fields, before they
        // are applied.
        typedArray.recycle()
        applyCompoundDrawableSizes()
    }

    /**
     * Uses the drawable's minimum size and clears the left, right and bottom drawables.
     */
    fun setTopDrawable(drawable: Drawable) {
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        setCompoundDrawables(null, drawable, null, null)
    }

    /**
     * Gives a square of the given size; a null drawable clears the top too, and the other three
     * sides are always cleared.
     */
    fun setTopDrawableWithSize(drawable: Drawable?, size: Int) {
        drawable?.setBounds(0, 0, size, size)
        setCompoundDrawables(null, drawable, null, null)
    }
}
