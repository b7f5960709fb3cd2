package com.ch999.jiujibase.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.ch999.jiujibase.R

/**
 * A GradientDrawable that remembers its stroke width and is built either in code or from
 * RoundButton styled attributes.
 */
class RoundGradientDrawable : GradientDrawable {
    private var strokeWidth = 0

    constructor() : super()
    constructor(orientation: Orientation, @ColorInt colors: IntArray) : super(
        orientation,
        colors
    )

    fun applyCornerRadii(
        topLeft: Int,
        topRight: Int,
        bottomLeft: Int,
        bottomRight: Int
    ) {
        // GradientDrawable reads eight values as x/y radius pairs clockwise from top-left, so the
        // bottom pair goes bottomRight before bottomLeft.
        cornerRadii = floatArrayOf(
            topLeft.toFloat(),
            topLeft.toFloat(),
            topRight.toFloat(),
            topRight.toFloat(),
            bottomRight.toFloat(),
            bottomRight.toFloat(),
            bottomLeft.toFloat(),
            bottomLeft.toFloat()
        )
    }

    fun applyGradient(
        gradientType: Int,
        orientation: Orientation?,
        colors: IntArray?
    ) {
        setGradientType(gradientType)
        setOrientation(orientation)
        setColors(colors)
    }

    fun applyColors(colors: IntArray?) {
        applyGradient(LINEAR_GRADIENT, Orientation.LEFT_RIGHT, colors)
    }

    /**
     * Despite its name this sets the stroke color, reusing the width from the last applyStroke
     * call; with none yet the width is 0.
     */
    fun setStrokeWidth(color: Int) {
        applyStroke(strokeWidth, color)
    }

    fun applyStroke(strokeWidth: Int, color: Int) {
        // Cached so setStrokeWidth can later change the color without knowing the width.
        this.strokeWidth = strokeWidth
        setStroke(strokeWidth, color)
    }

    companion object FACTORY {
        fun create(radius: Float, color: Int): RoundGradientDrawable {
            val drawable = RoundGradientDrawable()
            drawable.setColor(color)
            drawable.setCornerRadius(radius)
            return drawable
        }

        @JvmStatic
        fun createFromAttributes(
            context: Context,
            attrs: AttributeSet?,
            defStyle: Int
        ): RoundGradientDrawable {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.RoundButton,
                defStyle,
                0
            )
            val bgColor =
                ta.getColor(R.styleable.RoundButton_bgColor, ContextCompat.getColor(context, R.color.white))
            val radius =
                ta.getDimensionPixelSize(R.styleable.RoundButton_radius, 0)
            val topLeftRadius =
                ta.getDimensionPixelSize(
                    R.styleable.RoundButton_topLeftRadius,
                    0
                )
            val topRightRadius =
                ta.getDimensionPixelSize(
                    R.styleable.RoundButton_topRightRadius,
                    0
                )
            val bottomLeftRadius =
                ta.getDimensionPixelSize(
                    R.styleable.RoundButton_bottomLeftRadius,
                    0
                )
            val bottomRightRadius =
                ta.getDimensionPixelSize(
                    R.styleable.RoundButton_bottomRightRadius,
                    0
                )
            val strokeWidth: Int
            val strokeColor = ta.getColor(
                R.styleable.RoundButton_strokeColor,
                ContextCompat.getColor(context, R.color.white)
            )
            strokeWidth =
                ta.getDimensionPixelSize(R.styleable.RoundButton_strokeWidth, 0)
            val bgStartColor = ta.getColor(R.styleable.RoundButton_bgColorStart, 0)
            val bgCenterColor = ta.getColor(R.styleable.RoundButton_bgColorCenter, 0)
            val bgEndColor = ta.getColor(R.styleable.RoundButton_bgColorEnd, 0)
            val bgOrientation =
                ta.getInt(R.styleable.RoundButton_bgColorOrientation, 0)
            // Angles follow the direction the gradient runs, e.g. 90 goes bottom to top; any value
            // not listed, including 0, gives LEFT_RIGHT.
            val orientation = when (bgOrientation) {
                45 -> Orientation.BL_TR
                90 -> Orientation.BOTTOM_TOP
                135 -> Orientation.BR_TL
                180 -> Orientation.RIGHT_LEFT
                225 -> Orientation.TR_BL
                270 -> Orientation.TOP_BOTTOM
                315 -> Orientation.TL_BR
                else -> Orientation.LEFT_RIGHT
            }
            // All attributes are read into locals before this, since the TypedArray must not be
            // used after recycle.
            ta.recycle()

            val drawable: RoundGradientDrawable
            // A gradient needs both start and end colors to be nonzero; since 0 is the default, a
            // fully transparent color cannot be used as a stop and falls back to bgColor.
            if (bgStartColor != 0 && bgEndColor != 0) {
                // 渐变色，优先渐变色
                drawable = RoundGradientDrawable(
                    orientation, if (bgCenterColor == 0)
                        intArrayOf(bgStartColor, bgEndColor) else intArrayOf(
                        bgStartColor, bgCenterColor, bgEndColor
                    )
                )
                drawable.setGradientType(LINEAR_GRADIENT)
            } else {
                // 单色
                drawable = RoundGradientDrawable()
                drawable.setColor(bgColor)
            }
            // Any positive per-corner radius wins, and the uniform radius is then ignored
            // entirely, so unset corners stay square.
            if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
                // Same clockwise x/y pair layout as applyCornerRadii.
                val radii = FloatArray(8)
                radii[0] = topLeftRadius.toFloat()
                radii[1] = topLeftRadius.toFloat()
                radii[2] = topRightRadius.toFloat()
                radii[3] = topRightRadius.toFloat()

                radii[4] = bottomRightRadius.toFloat()
                radii[5] = bottomRightRadius.toFloat()
                radii[6] = bottomLeftRadius.toFloat()
                radii[7] = bottomLeftRadius.toFloat()
                drawable.cornerRadii = radii
            } else {
                drawable.setCornerRadius(radius.toFloat())
            }
            // Always applied; a width of 0 draws no visible stroke.
            drawable.applyStroke(strokeWidth, strokeColor)
            return drawable
        }
    }
}
