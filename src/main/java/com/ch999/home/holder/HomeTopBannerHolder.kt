package com.ch999.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.home.R

/**
 * The banner floors (styles 1, 32 and 44): HomeTopBannerNewHolder's banner, telling the page each
 * page's picture and colour as it settles (the page's header takes that colour).
 */
class HomeTopBannerHolder(itemView: View, callback: BannerFlipCallback?) : HomeTopBannerNewHolder(
    itemView,
    null,
    callback?.let { flip ->
        object : ImageColorCallback {
            override fun applyImageAndColor(imgUrl: String, color: String) {
                flip.setImageInfo(imgUrl, color)
            }
        }
    }
) {

    interface BannerFlipCallback {
        fun setImageInfo(imagePath: String, bgColor: String)
    }

    companion object {
        @JvmStatic
        fun inflate(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_homestyle_top_banner, parent, false)
    }
}
