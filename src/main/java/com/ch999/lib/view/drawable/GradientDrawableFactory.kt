/*
 * Builds GradientDrawable backgrounds for rounded rectangles, outlines and linear gradients
 * through convenience functions that mostly delegate to createShapeDrawable, createStrokedDrawable
 * or createGradientShape. Zero is treated as not given for colors and stroke widths, so a fill,
 * stroke or gradient is applied only when its values are non-zero. Gradient direction comes either
 * from an angle mapped by angleToOrientation or from an explicit Orientation. Each call returns a
 * new drawable.
 */
package com.ch999.lib.view.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * 工厂类用于便捷创建渐变的背景drawable
 */
object GradientDrawableFactory {

    /** The factory itself, under the name that its Java and Kotlin callers use. */
    @JvmField
    val instance = this

    /**
     * Maps angles in 45-degree steps, counted counterclockwise from left-to-right, to an
     * Orientation; for example 90 gives BOTTOM_TOP. Any other value, including 0, 360 or 30, falls
     * back to LEFT_RIGHT.
     */
    private fun angleToOrientation(angle: Int) = when (angle) {
        45 -> GradientDrawable.Orientation.BL_TR
        90 -> GradientDrawable.Orientation.BOTTOM_TOP
        135 -> GradientDrawable.Orientation.BR_TL
        180 -> GradientDrawable.Orientation.RIGHT_LEFT
        225 -> GradientDrawable.Orientation.TR_BL
        270 -> GradientDrawable.Orientation.TOP_BOTTOM
        315 -> GradientDrawable.Orientation.TL_BR
        else -> GradientDrawable.Orientation.LEFT_RIGHT
    }

    /**
     * 创建圆角矩形背景
     */
    fun createRoundedSolid(
        cornerRadius: Float,
        solidColor: Int
    ): Drawable {
        return createShapeDrawable(cornerRadius, null, solidColor)
    }

    /**
     * 创建圆不同角的角矩形背景
     */
    fun createRadiiDrawable(
        cornerRadii: FloatArray,
        solidColor: Int
    ): GradientDrawable{
        return createShapeDrawable(null, cornerRadii, solidColor)
    }

    /**
     * 创建边缘圆角矩形背景（仅头部/尾部圆角）
     */
    fun createEdgeRounded(
        isFirst: Boolean,
        isLast: Boolean,
        cornerRadius: Float = 0f,
        solidColor: Int = 0
    ): GradientDrawable {
        // The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // indexes 0 to 3 are the top corners and 4 to 7 the bottom ones; isFirst alone with radius
        // 8f gives [8,8,8,8,0,0,0,0], and neither flag leaves all corners square.
        return GradientDrawable().apply {
            // 设置圆角半径
            cornerRadii = FloatArray(8) { index ->
                when {
                    // 如果是首个且为最后一个，四个角都为圆角
                    isFirst && isLast -> cornerRadius
                    // 首个 上边的两个角为圆角半径
                    isFirst && index < 4 -> cornerRadius
                    // 最后一个 下边的两个角为圆角半径
                    isLast && index >= 4 -> cornerRadius
                    else -> 0f
                }
            }

            // 设置背景颜色
            if (solidColor != 0) {
                // A solidColor of 0 skips this call, so no fill color is set.
                setColor(solidColor)
            }

        }
    }
    /**
     * 创建圆角描边矩形背景
     */
    fun createStrokedDrawable(
        cornerRadius: Float = 0f,
        solidColor: Int = 0,
        strokeWidth: Int = 0,
        strokeColor: Int = 0
    ): Drawable {
        return GradientDrawable().apply {
            // 设置圆角
            this.cornerRadius = cornerRadius

            // 设置背景色
            if (solidColor != 0) setColor(solidColor)

            // 设置描边
            if (strokeWidth != 0 && strokeColor != 0) {
                // The stroke is set only when width and color are both non-zero; either at 0
                // leaves the shape without an outline.
                setStroke(strokeWidth, strokeColor)
            }
        }
    }

    /**
     * 创建形状背景
     */
    fun createShapeDrawable(
        cornerRadius: Float?,
        cornerRadii: FloatArray?,
        solidColor: Int = 0,
        strokeWidth: Int = 0,
        strokeColor: Int = 0
    ): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius?.let {
                this.cornerRadius = it
            }
            // Applied after cornerRadius, so when both are passed the per-corner array is the one
            // in effect.
            cornerRadii?.let {
                this.cornerRadii = it
            }
            if (solidColor != 0) {
                setColor(solidColor)
            }

            if (strokeWidth !=0 && strokeColor !=0) {
                setStroke(strokeWidth, strokeColor)
            }
        }
    }
    /**
     * 创建渐变背景
     */
    fun createGradientDrawable(
        cornerRadius: Float = 0f,
        startColor: Int = 0,
        endColor: Int = 0,
        centerColor: Int = 0,
        angle: Int = 0
    ): Drawable {
        // With the default angle of 0, angleToOrientation gives LEFT_RIGHT.
        return createGradientShape(cornerRadius = cornerRadius, null, startColor, endColor, centerColor, angle = angle, orientation = null)
    }

    fun createOrientedGradient(
        cornerRadius: Float = 0f,
        orientation: GradientDrawable.Orientation,
        startColor: Int = 0,
        endColor: Int = 0,
        centerColor: Int = 0
    ): GradientDrawable {
        return createGradientShape(cornerRadius = cornerRadius, null, startColor, endColor, centerColor, angle = null, orientation = orientation)
    }

    fun createGradientShape(
        cornerRadius: Float?,
        cornerRadii: FloatArray?,
        startColor: Int,
        endColor: Int,
        centerColor: Int,
        angle: Int?,
        orientation:  GradientDrawable.Orientation?,
    ): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius?.let { this.cornerRadius = it }
            cornerRadii?.let { this.cornerRadii = it }

            // Colors are set only when both start and end are non-zero; otherwise no gradient
            // exists and angle and orientation are ignored. A non-zero centerColor adds a middle
            // stop, giving three colors instead of two.
            if (startColor != 0 && endColor != 0) {
                val colors = if (centerColor != 0) {
                    intArrayOf(startColor, centerColor, endColor)
                } else {
                    intArrayOf(startColor, endColor)
                }
                setColors(colors)
                angle?.let {
                    setOrientation(angleToOrientation(it))
                }
                // Applied after the angle, so an explicit orientation wins when both are passed.
                orientation?.let {
                    setOrientation(it)
                }
            }
        }
    }

    fun createRadiiGradient(
        cornerRadii: FloatArray,
        startColor: Int = 0,
        endColor: Int = 0,
        centerColor: Int = 0,
        angle: Int = 0
    ): GradientDrawable {
        // Same as createGradientDrawable but with per-corner radii; the default angle 0 again maps
        // to LEFT_RIGHT.
        return createGradientShape(cornerRadius = null, cornerRadii = cornerRadii, startColor = startColor, endColor = endColor, centerColor = centerColor, angle = angle, orientation = null)
    }

    fun createOrientedRadiiGradient(
        cornerRadii: FloatArray,
        orientation: GradientDrawable.Orientation,
        startColor: Int = 0,
        endColor: Int = 0,
        centerColor: Int = 0
    ): GradientDrawable {
        return createGradientShape(cornerRadius = null, cornerRadii = cornerRadii, startColor = startColor, endColor = endColor, centerColor = centerColor, angle = null, orientation = orientation)
    }


    fun createCornerSolid(
        cornerRadius: Float,
        solidColor: Int
    ): Drawable {
        // Solid rounded rectangle with one radius and no stroke, built the same way as
        // createRoundedSolid.
        return createShapeDrawable(cornerRadius, null, solidColor)
    }


    /** A gradient from [startColor] to [endColor] in [orientation], with rounded corners. */
    fun createGradient(
        cornerRadius: Float,
        orientation: GradientDrawable.Orientation,
        startColor: Int,
        endColor: Int
    ): GradientDrawable = createOrientedGradient(cornerRadius, orientation, startColor, endColor)

    /** A rounded outline without fill. */
    fun createStroke(cornerRadius: Float, strokeWidth: Int, strokeColor: Int): Drawable =
        createStrokedRoundRect(cornerRadius, strokeWidth, strokeColor)

    fun createStrokedRoundRect(
        cornerRadius: Float,
        strokeWidth: Int,
        strokeColor: Int
    ): Drawable {
        // The fill color is fixed at 0, so only the outline is drawn, and only when strokeWidth
        // and strokeColor are both non-zero.
        return createStrokedDrawable(cornerRadius, 0, strokeWidth, strokeColor)
    }
}
