/*
 * Rotates drawables, mainly the compound drawables of a TextView. applyRotation first calls
 * wrapForRotation, which keeps a RotateDrawable, unwraps a RotateHelper to its currentDrawable, or
 * wraps anything else in a rotating wrapper chosen by API level. The angle is then set as a level
 * on a RotateDrawable or as degrees on a helper. The TextView helpers reinstall the result only
 * when it is a different instance, so the first call on a plain icon wraps it and later calls just
 * change the angle.
 */
package com.ch999.lib.view.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.RotateDrawable
import android.os.Build
import android.widget.ImageView
import android.widget.TextView

/**
 * Drawable 旋转工具，支持：
 * - 常规 [RotateDrawable]（基于 [MAX_LEVEL] 控制角度）。
 * - 任意实现了 [RotateHelper] 的自定义 Drawable。
 * - 兼容 API < 23：退回到 [DrawableWrapperLegacy] 实现旋转。
 */
internal class RotateDrawableUtil {

    companion object {
        /** [RotateDrawable] 角度对应的满级别值（固定 10000，与系统实现保持一致）。 */
        const val MAX_LEVEL = 10000

        /**
         * 将翻转状态转换为角度：
         * - true → 180°
         * - false → 0°
         */
        private fun toDegrees(opposite: Boolean): Float {
            return if (opposite) 180F else 0F
        }

        /**
         * 将角度归一化到 0-360，再映射到 [RotateDrawable] 的 level 值。
         */
        fun degreesToLevel(degrees: Float): Int {
            // Float.mod takes the sign of 360, so negative angles land in range: -90 becomes 270.
            val degree = degrees.mod(360F)
            // Fraction of a full turn scaled to the level range and truncated: 270 gives 0.75 ×
            // 10000 = 7500.
            return (degree / 360F * MAX_LEVEL).toInt()
        }

        /**
         * 旋转 TextView 复合 Drawable 中指定位置的图标。
         * @param view 目标 [TextView]；为空时直接返回。
         * @param degrees 旋转角度，支持小数与负数。
         * @param positionIndex 要旋转的复合位置索引，见 [TextView.getCompoundDrawablesRelative] 的顺序，默认为右侧(2)。
         */
        fun rotateCompoundDrawable(
            view: TextView?,
            degrees: Float,
            positionIndex: Int = 2
        ) {
            if (view == null) return
            // An index outside 0..3 yields null, which applyRotation passes back as null, so
            // nothing is changed.
            val drawable =
                view.compoundDrawablesRelative.getOrNull(positionIndex)
            val newDrawable = applyRotation(drawable, degrees)
            // An already rotatable icon is updated in place and returns the same instance, so the
            // view is only reset when a fresh wrapper was made.
            if (drawable !== newDrawable) {
                // The other three slots are re-read from the view so they are kept as they are.
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (positionIndex == 0) newDrawable else view.compoundDrawablesRelative[0],
                    if (positionIndex == 1) newDrawable else view.compoundDrawablesRelative[1],
                    if (positionIndex == 2) newDrawable else view.compoundDrawablesRelative[2],
                    if (positionIndex == 3) newDrawable else view.compoundDrawablesRelative[3],
                )
            }
        }

        /** Int 类型角度的便捷包装，可避免显式转 Float。 */
        fun rotateCompoundDrawableByDegrees(
            view: TextView?,
            degrees: Int,
            positionIndex: Int = 2
        ) {
            rotateCompoundDrawable(view, degrees.toFloat(), positionIndex)
        }

        /**
         * 以布尔标记快速旋转（true 时 180°，false 时 0°）。
         */
        fun rotateCompoundDrawableFlipped(
            view: TextView?,
            opposite: Boolean,
            positionIndex: Int = 2
        ) {
            rotateCompoundDrawable(view, toDegrees(opposite), positionIndex)
        }

        /**
         * 应用旋转到任意 Drawable。
         * - [RotateDrawable]：直接通过 level 控制旋转。
         * - [RotateHelper]：直接调用 degrees setter。
         * - 其他 Drawable：自动包装为 [DrawableWrapperApi23]（≥23）或 [DrawableWrapperLegacy]（<23）。
         * @return 应用旋转后的 Drawable（可能是包装后的新实例）。
         * @throws IllegalArgumentException 当遇到不支持的 Drawable 类型时抛出。
         */
        fun applyRotation(drawable: Drawable?, degrees: Float): Drawable? {
            if (drawable == null) return null
            // Wrap first, so the type check below sees the rotatable form, not the drawable passed
            // in.
            val newDrawable = wrapForRotation(drawable)
            when (newDrawable) {
                is RotateDrawable -> {
                    newDrawable.level = degreesToLevel(degrees)
                }

                is RotateHelper -> {
                    newDrawable.degrees = degrees
                }

                else -> {
                    // Reached when a RotateHelper's currentDrawable is null or is neither a
                    // RotateDrawable nor a RotateHelper.
                    throw IllegalArgumentException("unsupported drawable: ${drawable}, wrapper: $newDrawable")
                }
            }
            // May be a new wrapper, which the caller must put in place of the original to see the
            // rotation.
            return newDrawable
        }

        /** 布尔包装的应用旋转，true→180°，false→0°。 */
        fun applyFlippedRotation(drawable: Drawable?, opposite: Boolean): Drawable? {
            return applyRotation(drawable, toDegrees(opposite))
        }


        /** 直接设置 View 的旋转角度（仅薄封装，避免到处判空）。 */
        @Deprecated(
            "use ImageView.rotation instead",
            ReplaceWith("imageView.setRotation(degrees)")
        )
        fun setViewRotation(imageView: ImageView?, degrees: Float) {
            imageView?.rotation = degrees
        }

        /** 将普通 Drawable 包装为可旋转版本，兼容 API < 23。*/
        fun wrapForRotation(drawable: Drawable?): Drawable? {
            return when (drawable) {
                is RotateDrawable -> drawable
                is RotateHelper -> drawable.currentDrawable
                else -> {
                    // API 23 added the platform DrawableWrapper; older levels use the compat base.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        DrawableWrapperApi23(drawable)
                    } else {
                        DrawableWrapperLegacy(drawable)
                    }
                }
            }
        }
    }


}
