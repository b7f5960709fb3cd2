/*
 * Extension functions that load a URL into a nullable ImageView through ImageLoaderHelper;
 * loadImageOrHide sets visibility from the URL first, then hands off to loadImage.
 */
package com.ch999.product.detail.staffmode.util

import android.view.View
import android.widget.ImageView
import com.gardevex.mylib.utils.ImageLoaderHelper

fun ImageView?.loadImage(
    url: String?,
    placeHolder: Int? = null,
) {
    if(placeHolder != null){
        ImageLoaderHelper.loadImageWithPlaceholder(url,this,placeHolder)
    }else{
        ImageLoaderHelper.loadImage(url,this)
    }
}

fun ImageView?.loadImageOrHide(
    url: String?,
    placeHolder: Int? = null,
    emptyVisibility: Int = View.GONE,
) {
    if (this == null) {
        return
    }
    // A null or empty URL applies emptyVisibility (GONE by default) and skips loading.
    if (url.isNullOrEmpty()) {
        visibility = emptyVisibility
        return
    }
    visibility = View.VISIBLE
    loadImage(url, placeHolder)
}
