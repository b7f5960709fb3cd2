/*
 * Binds a product card in a home-feed list: an image, a title with an optional coloured corner
 * tag, a price with an optional struck-through original price, and a gradient tag button. The
 * factory inflates the layout, and initViews binds the views once and makes the whole card
 * clickable. bindData fills the views from a NewMachines.ContentBean and stores the item and its
 * link in fields that the click listener reads. A click routes to the stored link and reports the
 * adapter position, category id and stored item. The title and price text are built with
 * SpanUtils, whose create call writes the result into the given text view.
 */
package com.ch999.home.adapter.viewHolder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.ch999.home.R
import com.ch999.home.databinding.ItemNonNewMachineBinding
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.waterfall.NewMachines
import com.ch999.jiujibase.util.CornerTagSpan
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

class NewUsedGoodiesViewHolder(
    private val callBack: NewCommodityFlowViewHolder.FeedBackCallback?,
    itemView: View,
) : BaseHolder<HomeStyleBean>(itemView) {

    private var binding: ItemNonNewMachineBinding? = null
    private var link: String? = ""
    private var content: HomeStyleBean? = null


    override fun configureFullSpan() {

    }

    override fun initViews(itemView: View?) {
        itemView ?: return
        binding = ItemNonNewMachineBinding.bind(itemView)

        binding?.root.setClickListener {
            UrlNavigator.routeTo(itemView.context, link)
            NewMachines.reportWaterfallClick(adapterPosition, callBack?.getCategoryId(), content)
        }
    }

    override fun bindData(item: HomeStyleBean?) {
        this.content = item

        // Anything other than a ContentBean, including null, returns before any view is touched,
        // so the views keep whatever they showed before.
        val data = item?.`object`  as? NewMachines.ContentBean ?: return
        data.run {
            val imagePath = imagePath
            ImageLoaderHelper.loadImageWithPlaceholder(imagePath, binding?.imageView, R.mipmap.default_log)
            bindNameTag(nameTag, title, binding?.titleTv)
            bindPrice(price, originPrice, binding?.priceTv)

            // The tag is always restyled and the link always set. A null or empty colour
            // string becomes 0, which is transparent.
            binding?.tagButton?.setTextColor((productType?.textColor ?: "").let { if (it.isEmpty()) 0 else ColorUtils.string2Int(it) })
            binding?.tagButton?.text = productType?.text
            binding?.tagButton?.setGradient(
                intArrayOf(
                    (productType?.startColor ?: "").let { if (it.isEmpty()) 0 else ColorUtils.string2Int(it) },
                    (productType?.endColor ?: "").let { if (it.isEmpty()) 0 else ColorUtils.string2Int(it) }
                )
            )
            this@NewUsedGoodiesViewHolder.link = link
        }
    }
    private fun bindNameTag(
        nameTag: NewMachines.ContentBean.ProductTypeBean?,
        title: String?,
        titleTv: AppCompatTextView?
    ) {
        SpanUtils.with(titleTv).apply {
            // The tag span is added only for non-empty tag text; otherwise the title is shown
            // alone.
            nameTag?.text?.takeIf { it.isNotEmpty() }?.let { the ->
                append(the).apply {
                    // Missing or empty gradient colours fall back to transparent. For the text
                    // colour, a null string gives white, while an empty string gives 0, which is
                    // also transparent.
                    val startColor = nameTag.startColor?.takeIf { it.isNotEmpty() }?.let { ColorUtils.string2Int(it) }
                    val endColor = nameTag?.endColor?.takeIf { it.isNotEmpty() }?.let { ColorUtils.string2Int(it) }
                    val textColor = nameTag?.textColor?.let { if (it.isEmpty()) 0 else ColorUtils.string2Int(it) }
                    setSpans(CornerTagSpan(Utils.getApp(), 12f, 4f, 5.5f, 3f, Color.WHITE, 0f, 3f).apply {
                        setGradient(startColor ?: Color.TRANSPARENT, endColor ?: Color.TRANSPARENT)
                        setTextColor(textColor ?: Color.WHITE)
                    })
                }
            }
            // A null title is appended as an empty string, so the view is still rewritten with
            // just the tag, or with nothing.
            append(title ?: "")
        }.create()
    }

    private fun bindPrice(price: String?, originPrice: String?, priceTv: AppCompatTextView?) {
        SpanUtils.with(priceTv).apply {
            // The currency sign is set to 12 sp and the current price to 20 sp, with a trailing
            // space as a separator. For example, price "99" and original "129", if normalizePrice
            // returns them unchanged, read "¥99 ¥129", with the second part struck through in
            // grey.
            append("¥").setFontSize(12, true)
                .append("${PririlixCommonUtils.normalizePrice(price)} ").setFontSize(20, true)
            // The original price is shown only when it is available and parses to more than 0.0,
            // so a value that parses to 0.0 is dropped.
            if (!PririlixCommonUtils.isPriceUnavailable(originPrice) && PririlixCommonUtils.parsePriceAsDouble(originPrice) > 0.0) {
                append("¥" + PririlixCommonUtils.normalizePrice(originPrice)).setFontSize(12, true).setStrikethrough()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_999))
            }
        }.create()
    }

    companion object Factory {
        /**
         * The view is inflated without attaching it to the parent, because the list attaches it.
         * In this holder's constructor the callback comes before the view.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup, feedBackCallback: NewCommodityFlowViewHolder.FeedBackCallback?): BaseViewHolder {
            val view = layoutInflater.inflate(R.layout.item_non_new_machine, parent, false)
            return NewUsedGoodiesViewHolder(feedBackCallback, view)
        }
    }

}
