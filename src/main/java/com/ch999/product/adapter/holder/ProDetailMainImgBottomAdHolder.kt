/*
 * Shows an optional advertisement banner under the main image. bindItem asks the ad's bottom entry
 * for an image path for the product type; with no path it calls applyVisibility(View.GONE) and
 * stops. With a path the banner is sized, loaded and made clickable, and onAdClick routes to the
 * bottom ad's link through UrlNavigator.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.databinding.ItemProductDetailAdvertisementBinding
import com.gcssloop.widget.RCImageView
import com.gardevex.mylib.utils.ImageLoaderHelper
import kotlin.math.roundToInt

class ProDetailMainImgBottomAdHolder(parent: ViewGroup) :
    ProDetailBaseHolder<ItemProductDetailAdvertisementBinding>(
        ItemProductDetailAdvertisementBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) {

    private fun onAdClick(
        imageView: RCImageView,
        data: ProCityDetailEntity.ProductAdBean,
        view: View
    ) {
        UrlNavigator.routeTo(imageView.context, data.bottom.link)
    }

    override fun bindItem(item: ProDetailFloorBean) {
        val data = item.data as ProCityDetailEntity.ProductAdBean
        val bottomUrl = data.bottom?.getImagePath(data.productType)
        if (bottomUrl.isNullOrEmpty()) {
            applyVisibility(View.GONE)
            return
        }
        applyVisibility(View.VISIBLE)
        with(binding.adImage) {
            // Banner height is a tenth of the screen width
            val screenWidth = context.resources.displayMetrics.widthPixels
            // For example, a 1080 px wide screen gives 108 px, and 1075 px gives 107.5, which
            // rounds to 108.
            layoutParams.height = (screenWidth / 10F).roundToInt()
            ImageLoaderHelper.loadImage(bottomUrl, this)
            // The click listener is reset on every bind so a tap uses the data of the item now
            // shown.
            setOnClickListener { onAdClick(this, data, it) }
        }
    }
}
