/*
 * Shows cost-price rows, each with an area, an optional SO price badge, an optional mkc_id with a
 * copy icon, a CB price and an in-stock date. Callers pass data through updateList. It stores the
 * mkc flag, finds the widest CB text and date text across the whole list, installs an empty view
 * if there is none, then submits the list. convert applies the shared widths to every row so the
 * columns line up. The flag and widths live in adapter fields, so they are set before setList
 * binds the rows.
 */
package com.ch999.product.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.commonUI.DensityUtils
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.util.ClipboardUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.common.extension.parseFloat
import com.ch999.lib.view.emptyview.PririlixEmptyView
import com.ch999.lib.view.span.SpanBuilder
import com.ch999.product.R
import com.ch999.product.data.ProDetailCostPriceItem
import com.ch999.product.databinding.ItemProDetailCostPriceBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProDetailCostPriceAdapter : BaseQuickAdapter<ProDetailCostPriceItem, BaseViewHolder>(
    R.layout.item_pro_detail_cost_price,
    mutableListOf()
) {

    private var showMkcId = false

    /**
     * Lower bound for the CB and date columns: seven twenty-fourths of the screen width less 36dp.
     * For example, a 1080px screen at 3x density gives (1080 - 108) * 7 / 24 = 283 with integer
     * division.
     */
    private val miniWidth by lazy {
        (ScreenUtils.getScreenWidth() - 36.dpToPx()) * 7 / 24
    }
    /**
     * Padding added to each measured text width before it is compared.
     */
    private val dp16 = SizeUtils.dp2px(16f)

    /** price 列宽，由 [updateList] 根据实际数据预计算 */
    private var priceWidth = 0

    /** date 列宽，同上 */
    private var dateWidth = 0

    override fun convert(holder: BaseViewHolder, item: ProDetailCostPriceItem) {
        val binding = ItemProDetailCostPriceBinding.bind(holder.itemView)
        binding.areaText.text =
            if (item.area.isNullOrEmpty()) "-" else item.area
        // The badge is hidden unless the SO price parses above zero, though its text is still set
        // below.
        binding.soText.visibility = if (checkPriceValid(item.soPrice)) View.VISIBLE else View.GONE
        binding.soText.text = SpanBuilder {
            appendText("SO:")
            foregroundColor(
                ColorUtils.getColor(R.color.colorPrimary),
                "¥${item.soPrice}"
            )
        }
        // Only the top-right and bottom-right corners are rounded, because the array holds x/y
        // radius pairs in the order top-left, top-right, bottom-right, bottom-left.
        binding.soText.background = GradientDrawable().apply {
            setColor(ColorUtils.getColor(R.color.colorPrimary_alpha_10))
            val radii = 4.dpToPxFloat()
            setCornerRadii(
                floatArrayOf(
                    0f,
                    0f,
                    radii,
                    radii,
                    radii,
                    radii,
                    0f,
                    0f
                )
            )
        }
        // The id shows only when updateList enabled it and the id is neither empty nor "0";
        // otherwise the text is "-" and the copy icon is hidden.
        val showMkc = showMkcId && !item.mkcId.isNullOrEmpty() && item.mkcId != "0"
        binding.mkcText.text = if (showMkc) "mkc_id:${item.mkcId}" else "-"
        binding.copyMkcIcon.visibility = if (showMkc) View.VISIBLE else View.GONE
        (binding.cbText.layoutParams as? LinearLayout.LayoutParams)?.width = priceWidth
        binding.cbText.text = SpanBuilder {
            appendText("CB:")
            foregroundColor(
                ColorUtils.getColor(R.color.colorPrimary),
                if (checkPriceValid(item.price)) "¥${item.price}" else " -"
            )
        }
        (binding.dateText.layoutParams as? LinearLayout.LayoutParams)?.width = dateWidth
        binding.dateText.text = if (item.inStockTime.isNullOrEmpty()) "-" else item.inStockTime
        // The listener is set again on each bind, so it copies the id of the item currently bound
        // to this row.
        binding.copyMkcIcon.setOnClickListener {
            ClipboardUtils.copy(item.mkcId, binding.copyMkcIcon.context)
            ToastUtils2.showToast(binding.copyMkcIcon.context, "复制成功")
        }
    }

    /**
     * Both widths restart at 0 on every call. With an empty list they stay 0 and only the empty
     * view shows.
     */
    fun updateList(showMkc: Boolean, list: MutableList<ProDetailCostPriceItem>) {
        showMkcId = showMkc
        priceWidth = 0
        dateWidth = 0
        // For example, at 3x density a price text measuring 200px becomes 200 + 48 = 248, which is
        // raised to a miniWidth of 283.
        list.forEach {
            // 测量每列最大宽度，不小于 miniWidth
            priceWidth = measureColumnWidth(
                priceWidth,
                if (checkPriceValid(it.price)) "CB:¥${it.price}" else "CB: -"
            ).coerceAtLeast(miniWidth)
            dateWidth = measureColumnWidth(
                dateWidth,
                if (it.inStockTime.isNullOrEmpty()) "-" else it.inStockTime
            ).coerceAtLeast(miniWidth)
        }

        // The empty view is created only once; later calls keep the first one.
        if (!hasEmptyView()) {
            val emptyView = PririlixEmptyView(context).apply {
                descTxtSize = 14f
                descTxtColor = ContextCompat.getColor(context, R.color.color_999)
                imgSize = DensityUtils.dip2px(context, 140f)
                imgDrawable = ContextCompat.getDrawable(context, R.mipmap.img_common_empty)
                descTxt = "暂无数据"
            }
            setEmptyView(emptyView)
        }
        setList(list)
    }

    /**
     * Measures the text with UiHelper.measureBoldTextWidth at size 13 and returns the larger of
     * currentMax and width plus dp16. A non-positive measurement returns WRAP_CONTENT instead and
     * ignores currentMax.
     */
    private fun measureColumnWidth(currentMax: Int, text: String): Int {
        val w = UiHelper.measureBoldTextWidth(context, text, 13f, true)
        return if (w <= 0) ViewGroup.LayoutParams.WRAP_CONTENT
        else (w + dp16).coerceAtLeast(currentMax)
    }

    /**
     * A price is valid only when it is non-empty and parses above zero, so "0" and "-1" both fail.
     */
    private fun checkPriceValid(price: String?): Boolean {
        return !price.isNullOrEmpty() && price.parseFloat() > 0f
    }
}
