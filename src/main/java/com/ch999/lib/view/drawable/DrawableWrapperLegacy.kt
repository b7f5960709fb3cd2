/*
 * Same rotating wrapper for API levels below 23, built on DrawableWrapperCompat and drawing only
 * through the shared helper.
 */
package com.ch999.lib.view.drawable

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * API < 23 版本的旋转包装，复用 [RotatableDrawable] 提供的旋转逻辑。
 */
internal class DrawableWrapperLegacy(dr: Drawable?) : DrawableWrapperCompat(dr), RotatableDrawable {

    override val helper: RotateHelper = RotateHelperImpl(this) { drawable }

    override fun draw(canvas: Canvas) {
        super<RotatableDrawable>.draw(canvas)
    }
}
