/*
 * Wraps any drawable on API 23 and up so it draws rotated, sending draw through RotatableDrawable
 * to a RotateHelperImpl that turns the canvas.
 */
package com.ch999.lib.view.drawable

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Api 23 及以上包装 Drawable 以支持旋转。
 * 通过代理 [DrawableWrapper] 实现 [RotatableDrawable]，在 draw 阶段旋转画布。
 */
@RequiresApi(Build.VERSION_CODES.M)
internal class DrawableWrapperApi23(dr: Drawable?) : DrawableWrapper(dr), RotatableDrawable {

    override val helper: RotateHelper = RotateHelperImpl(this) { drawable }

    override fun draw(canvas: Canvas) {
        // Picks the interface draw over the DrawableWrapper one, so the child is drawn only
        // through the rotating helper.
        super<RotatableDrawable>.draw(canvas)
    }
}
