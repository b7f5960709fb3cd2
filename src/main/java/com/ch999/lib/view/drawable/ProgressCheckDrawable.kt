/*
 * Stacks a gradient progress ring under a check mark in one layer drawable, and the getters cast
 * layers 0 and 1 back to their types.
 */
package com.ch999.lib.view.drawable

import android.graphics.drawable.LayerDrawable

/**
 * 进度条+对号
 *
 */
class ProgressCheckDrawable :
    LayerDrawable(arrayOf(GradientProgressDrawable(), CheckDrawable())) {

    val checkDrawable: CheckDrawable
        get() {
            return getDrawable(1) as CheckDrawable
        }
    val progressDrawable: GradientProgressDrawable
        get() {
            return getDrawable(0) as GradientProgressDrawable
        }

}
