/*
 * Shows a staff-only list of per-store stock rows for a product on a RecyclerView through
 * BaseQuickAdapter. It can also add two footer lists: stock details for the product, and
 * brand/category stock that loads after a tap. The host loads rows with updateStockList and
 * returns async results through the on*Result, onStoreUpdated, onWholeStockLoaded and
 * bindPidStockData methods. The adapter asks for data through its constructor callbacks. Expand
 * flags are stored on each ProDetailStockStore item, so they survive recycling, and a
 * notifyItemChanged redraw reflects them. filterByTags narrows the full stockList to rows that
 * carry every chosen specification.
 */
package com.ch999.product.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.commonUI.DensityUtils
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.CornerTagSpan
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.drawable.GradientDrawableFactory
import com.ch999.lib.view.emptyview.PririlixEmptyView
import com.ch999.product.R
import com.ch999.product.data.ProDetailStockBean
import com.ch999.product.data.ProDetailStockState
import com.ch999.product.data.ProDetailStockStore
import com.ch999.product.data.ProDetailWholeStock
import com.ch999.product.databinding.ItemProDetailForStaffStockBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.LogUtils

/**
 * getStockIng receives the item plus either an empty string, for the row's own in-transit stock,
 * or the string passed back by the nested other-stock adapter. getWholeStock receives a ppid.
 * getAreaStockInfo receives the item to fill its stockInfo. onAddTag receives a tapped non-blank
 * specification.
 */
class ProDetailStockForStaffAdapter(
    private val getWholeStock: (String) -> Unit,
    private val getStockIng: (ProDetailStockStore,String) -> Unit,
    private val getAreaStockInfo: (ProDetailStockStore) -> Unit,
    private val onAddTag: (String) -> Unit,
    private val onBrandCategoryClick: ((brandId: Int, categoryId: Int) -> Unit)? = null,
) : BaseQuickAdapter<ProDetailStockStore, BaseViewHolder>(
    R.layout.item_pro_detail_for_staff_stock,
    ArrayList()
) {

    /**
     * The row whose ppid equals this gets a thin red stroke.
     */
    private var selectedPpid: String? = null
    /**
     * Unfiltered rows from the last updateStockList. filterByTags always filters from here, never
     * from the currently shown data.
     */
    private var stockList: List<ProDetailStockStore> = mutableListOf()

    /**
     * -2 is WRAP_CONTENT. Otherwise each field holds the widest measured text across all rows, so
     * the price and stock columns line up.
     */
    private var stockWidth: Int = -2
    private var priceWidth: Int = -2

    private val thinLinePx = SizeUtils.dp2px(1f)
    private val cornerRadiusPx = SizeUtils.dp2px(8f)
    private val marginPx = SizeUtils.dp2px(10f)
    private val footerMarginPx = SizeUtils.dp2px(14f)
    private val redColor by lazy { ContextCompat.getColor(context, R.color.es_red1) }
    private val darkColor by lazy { ContextCompat.getColor(context, R.color.font_dark) }
    private val blueColor by lazy { Color.parseColor("#1890FF") }

    /**
     * Specifications currently used as a filter. Bound rows draw these in dark text with no
     * underline.
     */
    private val filterTags = mutableListOf<String>()
    private var pidStockData: ProDetailStockBean? = null
    /**
     * Assigned before the error check in onBrandCategoryResult. While it is non-null, taps on the
     * product footer do not request brand/category stock again, until clear().
     */
    private var brandCategoryData: ProDetailStockBean? = null

    /**
     * Both footer lists are created lazily, reused across updates, and use the same side and
     * bottom margins.
     */
    private val pidStockView by lazy {
        RecyclerView(context).apply {
            setPadding(paddingLeft, 6.dpToPx(), paddingRight, 6.dpToPx())
            setBackgroundResource(R.drawable.bg_f7f8fa_corner8)
            layoutManager = LinearLayoutManager(this.context)
            layoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
                marginStart = marginPx
                marginEnd = marginStart
                bottomMargin = marginPx
            }
        }
    }
    private val brandCategoryView by lazy {
        RecyclerView(context).apply {
            setPadding(paddingLeft, 6.dpToPx(), paddingRight, 6.dpToPx())
            background = GradientDrawableFactory.createRoundedSolid(8.dpToPxFloat(), Color.parseColor("#0F1890FF"))
            layoutManager = LinearLayoutManager(this.context)
            layoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
                marginStart = marginPx
                marginEnd = marginStart
                bottomMargin = marginPx
            }
        }
    }

    /**
     * Resetting brandCategoryData lets a later footer tap request brand/category stock again.
     */
    fun clear() {
        pidStockData = null
        brandCategoryData = null
        removeAllFooterView()
    }

    override fun convert(holder: BaseViewHolder, item: ProDetailStockStore) {
        val binding = ItemProDetailForStaffStockBinding.bind(holder.itemView)
        val lm = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only the last data row gets a bottom margin. For example, 3 rows with a footer gives
        // itemCount 4, so only position 2 reaches the threshold and gets 10dp. With no footer it
        // gets 14dp instead.
        lm.bottomMargin =
            if (holder.absoluteAdapterPosition >= itemCount - 1 - footerLayoutCount) {
                if (hasFooterLayout()) marginPx else footerMarginPx
            } else {
                0
            }
        // The background is rebuilt on every bind. In-stock rows get a tinted gradient and hide
        // the other-store section. Out-of-stock rows show it.
        binding.root.background = RoundGradientDrawable().apply {
            cornerRadius = cornerRadiusPx.toFloat()
            if (selectedPpid == item.ppid) {
                applyStroke(thinLinePx, redColor)
            }
            if (item.inStockCount > 0) {
                applyColors(intArrayOf(Color.parseColor("#0FFF6404"),Color.parseColor("#0FF21C1C")))
                binding.llOtherStock.visibility = View.GONE
            } else {
                setColor(ContextCompat.getColor(context, R.color.c_bg_f7f8fa_day_night))
                binding.llOtherStock.visibility = View.VISIBLE
            }
        }
        // Recycled views may still carry WRAP_CONTENT from a no-specification row, so the weighted
        // width is restored first.
        val nameLayout = binding.tvProName.layoutParams as LinearLayout.LayoutParams
        nameLayout.width = 0
        nameLayout.weight = 1f
        val proSpan = SpanUtils.with(binding.tvProName)
        // Without specifications, the name view is shown only to hold the slow-moving label. A
        // zero-width space is appended before that label.
        if (item.noSpecification) {
            if (item.slowMovingLabel.isNullOrEmpty()) {
                binding.tvProName.visibility = View.GONE
            } else {
                nameLayout.width = ViewGroup.LayoutParams.WRAP_CONTENT
                nameLayout.weight = 0f
                binding.tvProName.visibility = View.VISIBLE
                proSpan.append("\u200B")
            }
        } else {
            binding.tvProName.visibility = View.VISIBLE
            if (item.isOutOfStock) {
                proSpan.append("缺货").setSpans(CornerTagSpan(context, 10f, 2f, 4f, 2f, 0, 0f, 4f).apply {
                    setSolidColor(Color.parseColor("#80000000"))
                    setTextColor(Color.WHITE)
                })
            }
            // Each specification becomes a clickable span. Tags already in the filter are dark and
            // not underlined, and tapping any non-blank tag passes it to onAddTag.
            item.specifications?.let {
                it.forEach { att ->
                    val selected = filterTags.contains(att)
                    proSpan.append(att)
                        .setUnderline()
                        .setClickSpan(if (selected) darkColor else blueColor, !selected) {
                            if (att.isNotBlank()) {
                                onAddTag(att)
                            }
                        }
                        .append("\u200B")
                        .append(" ")
                }
            }
        }
        if (!item.slowMovingLabel.isNullOrEmpty()) {
            proSpan.append(item.slowMovingLabel.orEmpty()).setSpans(CornerTagSpan(context, 10f, 0f, 4f, 2f, 0, 0f, 4f).apply {
                val color = context.getColorCompat(R.color.es_red1)
                setSolidColor(UiHelper.applyAlpha(color, 0.1f))
                setTextColor(color)
            })
        }
        // SpanUtils.with(textView).create() writes the built text into tvProName.
        proSpan.create()

        // Widths come from the last updateStockList, so every row uses the same column sizes.
        val pl = binding.tvPrice.layoutParams
        pl.width = this.priceWidth
        binding.tvPrice.text = item.priceText

        val ps = binding.tvStockState.layoutParams
        ps.width = this.stockWidth

        binding.tvTips.text = item.purchaseEstimateText.orEmpty()
        binding.tvTips.visibility = if (item.purchaseEstimateText.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Collapsing, or expanding when in-transit data already exists, only redraws locally.
        // Expanding with no data requests it and leaves isIngExpand true, so a later rebind with
        // data shows it expanded.
        item.setStockState(
            textView = binding.tvStockState,
            isMobileOnly = item.isMobile,
            isGbProduct = item.isGbProduct
        ) {
            item.isIngExpand = !item.isIngExpand
            if (!item.isIngExpand || (item.ing?.isNotEmpty() == true)) {
                updateIngView(binding,item)
            } else {
                getStockIng(item,"")
            }
        }


        updateAreaStockView(binding,item)
        // The list shows only when expanded and stockInfo is non-empty. Right after a request, the
        // arrow stays down until the row is rebound with data, for example by onStockInfoResult.
        binding.ivAreaStockArrow.setOnClickListener {
            item.isAreaStockExpand = !item.isAreaStockExpand
            if (item.isAreaStockExpand && item.stockInfo.isNullOrEmpty()) {
                getAreaStockInfo(item)
            }
            updateAreaStockView(binding,item)
        }

        // A row rebound with no in-transit data is forced collapsed. An expand request that
        // returns empty therefore ends collapsed.
        if (item.ing.isNullOrEmpty()) {
            item.isIngExpand = false
        }
        updateIngView(binding,item)

        // A new nested adapter is built on every bind from otherStockWithExpandState. Its callback
        // forwards the string it gets to getStockIng together with this item.
        val adapter = ProDetailStockOtherForStaffAdapter(
            item.isMobile,
            item.isGbProduct,
            item.otherStockWithExpandState
        ) {
            getStockIng(item,it)
        }
        binding.rvStoreStock.adapter = adapter

        updateExpandButton(binding,item)
        // With no same-city stores, expanding requests whole stock by ppid. The list refreshes
        // when onWholeStockLoaded rebinds the row. Other toggles refill the nested list after the
        // flag flips.
        binding.expand.setOnClickListener {
            item.isOtherStockExpand = !item.isOtherStockExpand
            updateExpandButton(binding,item)
            if (item.storeCount <= 0) {
                if (item.isOtherStockExpand) {
                    item.ppid?.let { ppid -> getWholeStock(ppid) }
                } else {
                    adapter.setNewInstance(item.otherStockWithExpandState)
                }
            } else {
                adapter.setNewInstance(item.otherStockWithExpandState)
            }
        }
    }

    /**
     * The label shows collapse when expanded, more same-city stores when storeCount is above zero,
     * and otherwise warehouse/total.
     */
    private fun updateExpandButton(binding: ItemProDetailForStaffStockBinding, item: ProDetailStockStore) {
        binding.expand.text = when {
            item.isOtherStockExpand -> "收起"
            item.storeCount > 0 -> "更多同城门店"
            else -> "大仓/总量"
        }
        // With no stores, the button shows until whole stock has been requested, and afterwards
        // only if it returned rows. Otherwise it needs more than 2 rows. For example, storeCount
        // 0, requested, and an empty stockList gives 0 > 2, so it is hidden.
        binding.expand.isVisible = if (item.storeCount <= 0 && (!item.isWholeStockRequested || !item.stockList.isNullOrEmpty())) {
            true
        } else {
            item.stockList?.size ?: 0 > 2
        }
        if (item.isOtherStockExpand) {
            binding.expand.setRightDrawable(
                ContextCompat.getDrawable(context, R.mipmap.icon_arrow_up_gray),
                footerMarginPx
            )
        } else {
            binding.expand.setRightDrawable(
                ContextCompat.getDrawable(context, R.mipmap.icon_arrow_down_gray),
                footerMarginPx
            )
        }
    }

    /**
     * A new ProDetailStockInfoAdapter is created each time the list is shown.
     */
    private fun updateAreaStockView(binding: ItemProDetailForStaffStockBinding,item: ProDetailStockStore) {
        if (item.isAreaStockExpand && !item.stockInfo.isNullOrEmpty()) {
            binding.ivAreaStockArrow.setImageResource(R.mipmap.icon_arrow_up_gray)
            binding.rvAreaStock.visibility = View.VISIBLE
            binding.rvAreaStock.adapter = ProDetailStockInfoAdapter(
                item.stockInfo
            )
        } else {
            binding.ivAreaStockArrow.setImageResource(R.mipmap.icon_arrow_down_gray)
            binding.rvAreaStock.visibility = View.GONE
        }
    }

    /**
     * The white or grey background follows inStockCount, matching the row background chosen in
     * convert.
     */
    private fun updateIngView(binding: ItemProDetailForStaffStockBinding,item: ProDetailStockStore) {
        binding.llStockIng.setBackgroundResource(
            if (item.inStockCount > 0) R.drawable.corner_bg_white4 else R.drawable.bg_ebebeb_corners4
        )
        if (item.isIngExpand) {
            binding.llStockIng.visibility = View.VISIBLE
            binding.llStockIng.adapter = ProDetailStockIngAdapter(
                item.isMobile,
                item.ing
            )
        } else {
            binding.llStockIng.visibility = View.GONE
        }
    }

    /**
     * Nothing happens with no rows. updateStockList calls this after setList, so data bound
     * earlier still appears once rows arrive.
     */
    private fun updateFooter() {
        if (data.isEmpty()) {
            return
        }
        val stockDetails = pidStockData?.stockDetails
        if (stockDetails.isNullOrEmpty()) {
            removeFooterView(pidStockView)
        } else {
            if (pidStockView.parent == null) {
                // Index 0 keeps this footer above the brand/category footer.
                addFooterView(pidStockView, 0)
            }
            // Brand/category stock is requested only once, on the first click
            pidStockView.adapter = ProDetailStockInfoAdapter(
                stockDetails
            ) {
                // Tapping any detail row asks for brand/category stock, but only while no
                // brand/category result is stored.
                pidStockData?.let {
                    if (brandCategoryData == null) {
                        onBrandCategoryClick?.invoke(it.brandId, it.categoryId)
                    }
                }
            }
        }
    }

    /**
     * Measures bold 12sp text for every row. For example, price widths of 80 and 120 px make every
     * row use 120. An empty list leaves 0, which becomes WRAP_CONTENT.
     */
    fun updateStockList(selectedPpid: String?, list: List<ProDetailStockStore>) {
        this.selectedPpid = selectedPpid
        this.priceWidth = 0
        this.stockWidth = 0
        filterTags.clear()
        list.forEach {
            this.priceWidth = maxOf(PririlixCommonUtils.measureBoldTextWidth(context,it.priceText,12f,true),priceWidth)
            this.stockWidth = maxOf(PririlixCommonUtils.measureBoldTextWidth(context,it.getStockText(it.isMobile,it.isGbProduct),12f,true),stockWidth)
        }
        if (this.priceWidth <= 0) this.priceWidth = -2
        if (this.stockWidth <= 0) this.stockWidth = -2
        LogUtils.debug("measureTextWidthInSp ${this.priceWidth} ${this.stockWidth}")
        this.stockList = list
        // The empty view is built once and then kept.
        if (!hasEmptyView()) {
            PririlixEmptyView(context).apply {
                descTxtSize = 14f
                descTxtColor = ContextCompat.getColor(context,R.color.color_999)
                imgSize = DensityUtils.dp2px(context,140f)
                imgDrawable = ContextCompat.getDrawable(context,R.mipmap.img_common_empty)
                descTxt = "暂无数据"
            }.also { setEmptyView(it) }
        }
        setList(list)
        updateFooter()
    }

    /**
     * Shows a toast on failure or when stockInfo is empty, but still rebinds the row so its arrow
     * and list match the data. A row no longer in data, such as one filtered out, is not redrawn.
     */
    fun onStockInfoResult(result: BaseObserverData<ProDetailStockStore>) {
        val errorMsg = when {
            !result.isSucc -> result.errorMsg
            result.data.stockInfo.isNullOrEmpty() -> "抱歉，暂无数据"
            else -> null
        }
        if (!errorMsg.isNullOrEmpty()) {
            ToastUtils2.showToast(context, errorMsg)
        }
        val position = data.indexOf(result.data)
        if (position >= 0) {
            notifyItemChanged(position)
        }
    }

    /**
     * On error, the method returns before touching the footer, so any earlier brand/category list
     * stays.
     */
    fun onBrandCategoryResult(result: BaseObserverData<ProDetailStockBean>) {
        brandCategoryData = result.data
        val errorMsg = when {
            !result.isSucc -> result.errorMsg.takeUnless { it.isNullOrEmpty() } ?: "抱歉，暂无数据"
            result.data.stockDetails.isNullOrEmpty() -> "抱歉，暂无数据"
            else -> null
        }
        if (!errorMsg.isNullOrEmpty()) {
            ToastUtils2.showToast(context, errorMsg)
            return
        }
        val stockDetails = result.data.stockDetails
        if (stockDetails.isNullOrEmpty()) {
            removeFooterView(brandCategoryView)
        } else {
            if (brandCategoryView.parent == null) {
                addFooterView(brandCategoryView)
            }
            // A bold brand-name line is added as a header inside the nested list.
            val brandName = brandCategoryData?.brandName
            if (!brandName.isNullOrEmpty()) {
                TextView(context).apply {
                    text = brandName
                    textSize = 12f
                    typeface = Typeface.DEFAULT_BOLD
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    setTextColor(context.getColorCompat(R.color.font_dark))
                    setPadding(10.dpToPx(), 4.dpToPx(), 10.dpToPx(), 4.dpToPx())
                }.also {
                    brandCategoryView.adapter = ProDetailStockInfoAdapter(
                        stockDetails,
                    ).apply {
                        addHeaderView(it)
                    }
                }
            } else {
                brandCategoryView.adapter = ProDetailStockInfoAdapter(
                    stockDetails
                )
            }
            // After layout, the outer list scrolls to its last position, including footers, so the
            // new footer comes into view.
            brandCategoryView.doOnPreDraw {
                (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    itemCount - 1,
                    0
                )
            }
        }
    }

    /**
     * Setting filterTags before setList makes the rebound tags show as selected. Footers are left
     * as they are.
     */
    fun filterByTags(tags: List<String>) {
        filterTags.clear()
        if (tags.isEmpty()) {
            setList(stockList)
            return
        }
        filterTags.addAll(tags)
        val originalList = mutableListOf<ProDetailStockStore>()
        // A row stays only if its specifications contain every tag. For example, tags [A,B] keep
        // [A,B,C] and drop [A]. Rows without specifications are dropped.
        stockList.forEach {
            if (!it.specifications.isNullOrEmpty()) {
                if (tags.all { tag -> it.specifications?.contains(tag) == true }) {
                    originalList.add(it)
                }
            }
        }
        setList(originalList)
    }

    /**
     * Changes the passed bean: its first detail entry gets the label
     * brandName(brandCategoryStockCount), for example "X(12)".
     */
    fun bindPidStockData(data: ProDetailStockBean) {
        pidStockData = data
        if (!data.brandName.isNullOrEmpty()) {
            data.stockDetails?.firstOrNull()?.nameTag = "${data.brandName}(${data.brandCategoryStockCount})"
        }
        updateFooter()
    }

    /**
     * Failures are ignored without a toast. Success redraws the matching row.
     */
    fun onStoreUpdated(result: BaseObserverData<ProDetailStockStore>) {
        if (!result.isSucc) return
        val position = data.indexOf(result.data)
        if (position >= 0) {
            notifyItemChanged(position)
        }
    }

    /**
     * Only the first row with the returned ppid is updated. Setting isWholeStockRequested changes
     * when updateExpandButton shows the button.
     */
    fun onWholeStockLoaded(result: BaseObserverData<Pair<String, ProDetailWholeStock>>) {
        if (!result.isSucc) return
        data.forEachIndexed { index, item ->
            if (item.ppid == result.data.first) {
                item.isWholeStockRequested = true
                item.purchaseEstimateText = result.data.second.purchaseEstimateText
                item.stockList = result.data.second.stockList?.toMutableList()
                notifyItemChanged(index)
                return
            }
        }
    }
}
