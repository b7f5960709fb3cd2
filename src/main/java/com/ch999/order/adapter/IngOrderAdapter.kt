/*
 * Renders each order item as a row whose start margin and width depend on its position and on the
 * adapter's item count, then fills the tag, name, image, HTML description and button from the
 * item. The button tap and the row tap open separate links from the same item.
 */
package com.ch999.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.common.extension.setTextOrHide
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.order.R
import com.ch999.order.databinding.ItemIngOrderBinding
import com.ch999.order.model.bean.IngOrderInfoItem
import com.yalantis.ucrop.util.ScreenUtils
import v2.ImageLoader

class IngOrderAdapter : PririlixViewBindingAdapter<ItemIngOrderBinding, IngOrderInfoItem>() {

    /**
     * Lazy, so the screen width is read from context once, on first bind, and then reused for
     * every row.
     */
    private val screenWidth by lazy { ScreenUtils.getScreenWidth(context) }

    // Item width scaled from a 305 of 375 design width
    private val itemMinWidth by lazy { (screenWidth * 305f / 375).toInt() }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemIngOrderBinding {
        return ItemIngOrderBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: ItemIngOrderBinding, item: IngOrderInfoItem) {
        // Position is looked up from the item itself, so the first-item margin follows the item's
        // current place in the list.
        val position: Int = getItemPosition(item)
        binding.root.layoutParams?.let {
            (it as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                layoutParams.marginStart = if (position == 0) 10.dpToPx() else 0
                // A lone item fills its parent; with two or more, each row takes the scaled width,
                // e.g. 1080px screen gives 1080 * 305 / 375 = 878.4, truncated to 878px.
                layoutParams.width = if (itemCount == 1) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    itemMinWidth
                }
            }
        }

        // A missing tag and a span that builds empty both end up as an empty string.
        binding.tvTag.setTextOrHide(
            item.orderTypeTag?.buildSpan(context, 11f, 8, 6f, 0f)?.takeIf { !it.isNullOrEmpty() } ?: ""
        )
        binding.tvName.text = item.productName ?: ""
        ImageLoader.loadImage(binding.ivImage, item.productImg, R.mipmap.default_log)
        // A null description is parsed as empty HTML, using compact mode.
        binding.tvDesc.setTextOrHide(
            text = HtmlCompat.fromHtml(item.desc ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        )
        binding.btnOrder.setTextOrHide(item.btnText)
        binding.btnOrder.setOnClickListener {
            context.openPath(item.btnLink)
        }
        binding.root.setOnClickListener {
            context.openPath(item.detailLink)
        }
    }
}
