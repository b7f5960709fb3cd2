/*
 * Turns a "width,height" string into a ConstraintLayout dimension ratio on a view; views without
 * ConstraintLayout params are left alone.
 */
package com.ch999.home.holder.base

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Function: 设置View的DimensionRatio
 */
object DimensionRatioHelper {

    /**
     * 设置图片DimensionRatio，imageSize 形如 "宽,高"
     */
    fun applyDimensionRatio(view: View?, imageSize: String?) {
        view ?: return
        imageSize ?: return
        (view.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            val sizeSplit = imageSize.split(",")
            // A string without a comma changes nothing; "750,300,1" gives "750:300", since only
            // the first two parts are used.
            if (sizeSplit.size < 2) return
            val ratio = "${sizeSplit[0]}:${sizeSplit[1]}"
            if (dimensionRatio != ratio) {
                dimensionRatio = ratio
                view.layoutParams = this
            }
        }
    }

}
