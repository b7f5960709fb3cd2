/*
 * Registers two data-binding XML attributes: android:imageUrl loads a URL into an ImageView
 * through ImageLoaderHelper, and android:singleClick hands a click listener to
 * PririlixCommonUtils.setDebouncedClickListener.
 */
package com.ch999.order.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.gardevex.mylib.utils.ImageLoaderHelper

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("android:imageUrl")
    fun loadImage(view: ImageView, imageUrl: String) {
        ImageLoaderHelper.loadImage(imageUrl, view)
    }

    @JvmStatic
    @BindingAdapter(value = ["android:singleClick"], requireAll = true)
    fun setSingleClick(view: View, value: View.OnClickListener) {
        PririlixCommonUtils.setDebouncedClickListener(view, value)
    }
}
