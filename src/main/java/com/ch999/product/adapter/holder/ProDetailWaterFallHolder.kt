/*
 * Binds one card of the two-column recommendation waterfall on the product detail page. Each card
 * reads only the first SKU of its ListBean for the title suffix, price, image and ppid, and sizes
 * its cover as a square of one column's width. The card's position, taken from the adapter
 * position minus the header count, is computed once per bind. That same value is used by the
 * exposure tag and by the click report, so both record the same index. The cart icon asks the
 * detail callback to open a product list for that SKU. A card tap opens the product detail and
 * reports a click statistic.
 */
package com.ch999.product.adapter.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.exposure.setExposureTag
import com.ch999.jiujibase.util.AppUrlRouter
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.statistics.Statistics2
import com.ch999.product.R
import com.ch999.product.adapter.ProductDetailAdapter
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProCityDetailEntity.ListBean
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.databinding.ProductDetailRecommendProductItemBinding
import com.ch999.product.detail.staffmode.util.loadImage
import com.ch999.product.helper.ProDetailHelper

class ProDetailWaterFallHolder(
    parent: ViewGroup,
    private val callback: ProDetailHelper.ProDetailCallback,
    private val vHCallback: ProductDetailAdapter.ScrollCallback
) :
    ProDetailBaseHolder<ProductDetailRecommendProductItemBinding>(
        ProductDetailRecommendProductItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) {

    private val context: Context = parent.context

    // two columns sharing the screen width minus five 5dp gaps
    private val itemWidth by lazy {
        // Computed once per holder. For example, a 1080px wide screen at density 3 makes 5dp equal
        // to 15px, so the width is (1080 - 75) / 2 = 502px.
        val width: Int = context.resources.displayMetrics.widthPixels
        (width - DensityUtils.dpToPx(context, 5f) * 5) / 2
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(item: ProDetailFloorBean) {
        val data = item.data as ListBean

        // Width and height are both set to itemWidth, so the cover is always square.
        binding.cover.layoutParams.run {
            width = itemWidth
            height = itemWidth
        }
        // Every bind reads sku[0], so a ListBean with an empty sku list throws here.
        binding.title.text = "${data.name} ${data.sku[0].name}"
        // Adds a 13dp currency sign, then the normalized price; a null result from normalizePrice
        // becomes an empty string.
        SpanUtils.with(binding.price).append("¥").setFontSize(13, true)
            .append(PririlixCommonUtils.normalizePrice(data.sku[0].price).orEmpty()).create()
        binding.cover.loadImage(data.sku[0].imagePath, R.mipmap.default_log)
        binding.addCartIcon.setOnClickListener {
            onMoreClick(data, it)
        }
        // This gives a 1-based index that ignores headers. For example, adapter position 5 with 2
        // headers gives 5 + 1 - 2 = 4.
        val pos = absoluteAdapterPosition + 1 - vHCallback.headerCount()
        binding.container.setOnClickListener {
            onProductClick(data, item, pos, it)
        }

        // The extra data is the clicked SKU's ppid and the card's position, joined by a comma.
        binding.root.setExposureTag(
            "商详推荐瀑布流商品曝光",
            item.ppid,
            "${data.sku[0].ppid},${pos}"
        )
    }

    private fun onMoreClick(data: ListBean, view: View) {
        callback.openProductList(data.sku[0].ppid, "productMore")
    }

    private fun onProductClick(
        data: ListBean,
        item: ProDetailFloorBean,
        pos: Int,
        view: View
    ) {
        // The referer is "detail_recommend" only for recommended items and empty otherwise; the
        // price is passed as a string.
        AppUrlRouter.openProductDetailWithReferer(
            context,
            "${data.sku[0].ppid}",
            data.sku[0].imagePath,
            data.name,
            "${data.sku[0].price}",
            "",
            if (data.isRecommend) "detail_recommend" else ""

        )
        // The report uses the floor's ppid as its id, while the clicked SKU's ppid and the card's
        // position go in the extra map.
        val pdid = item.ppid
        val map = mutableMapOf<String, Any>().apply {
            put("index", pos)
            put("ppid", data.sku[0].ppid.toString())
        }
        Statistics2.reportRaw(
            "productSimilarRecommendClick",
            pdid,
            "推荐商品瀑布流商品点击",
            forceReport = false, extra = map
        )
    }
}
