/*
 * Renders a coupon advertisement under the main image from a ProDetailCouponAdBean. When the bean
 * reports empty data, bindItem calls applyVisibility(View.GONE) and returns. Otherwise it loads
 * the background image and fills the label, description and action button from HTML strings, using
 * parsed background colours. A tap anywhere on the row goes to onCouponClick, which either asks
 * the callback to receive the coupon or routes to the bean's link.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProDetailCouponAdBean
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.databinding.ItemProductDetailCouponAdBinding
import com.ch999.product.helper.ProDetailHelper
import v2.ImageLoader

class ProDetailMainImgBottomCouponAdHolder(
    parent: ViewGroup,
    private val callback: ProDetailHelper.ProDetailCallback
) : ProDetailBaseHolder<ItemProductDetailCouponAdBinding>(
    ItemProductDetailCouponAdBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) {
    private fun onCouponClick(data: ProDetailCouponAdBean, view: View) {
        // Type 1 receives the coupon in place, other types open the link
        if (data.type == 1) {
            callback.onCouponReceive()
        } else {
            UrlNavigator.routeTo(
                view.context,
                data.link
            )
        }
    }

    override fun bindItem(item: ProDetailFloorBean) {
        val couponAdBean = item.data as ProDetailCouponAdBean
        // This check runs before any view is touched, so no image is loaded and no text is set for
        // an empty bean.
        if (couponAdBean.isDataEmpty) {
            applyVisibility(View.GONE)
            return
        }
        applyVisibility(View.VISIBLE)
        ImageLoader.loadImage(
            binding.adBackground,
            couponAdBean.background
        )
        // Null HTML fields become an empty string before parsing. The label and action button are
        // then hidden when their text is null or empty, while the description stays visible even
        // with no text.
        binding.labelButton.text = HtmlCompat.fromHtml(
            couponAdBean.iconText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.labelButton.setBackgroundColor(UiHelper.parseColorSafe(couponAdBean.iconBgColor))
        binding.labelButton.visibility =
            if (couponAdBean.iconText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.contentText.text =
            HtmlCompat.fromHtml(couponAdBean.desc ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.actionButton.setBackgroundColor(
            UiHelper.parseColorSafe(
                couponAdBean.buttonBgColor
            )
        )
        binding.actionButton.text =
            HtmlCompat.fromHtml(couponAdBean.buttonText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.actionButton.visibility =
            if (couponAdBean.buttonText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.root.setOnClickListener { onCouponClick(couponAdBean, it) }
    }
}
