/*
 * Drives a two-column grid of filter entries for one brand in a product search filter. Each row is
 * either a full-width title or a selectable product entry. updateBrand stores the brand id, can
 * rebuild the GridLayoutManager, and adds or removes an "unlimited brand" header. It then replaces
 * the list with convertedProducts. The span lookup reads brandId and data at layout time, so row
 * widths follow the last updateBrand call. Tapping an unselected entry clears every other flag,
 * marks that entry and reports its data index to itemCheckedListener.
 */
package com.ch999.product.adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.product.R
import com.ch999.product.data.ProducListSearchEntity
import com.ch999.product.databinding.ItemSearchfilterProductBinding
import com.ch999.product.databinding.ItemSearchfilterProductHeaderBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

class SearchFilterProductAdapter : BaseQuickAdapter<ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean, BaseViewHolder>(R.layout.item_searchfilter_product) {
    /**
     * Receives the data index, which is the adapter position minus the header count, of a newly
     * tapped entry, or -1 when an already selected entry with a nonzero hsproductid is tapped.
     */
    var itemCheckedListener: ((Int) -> Unit)? = null
    var onUnlimitedBrandClick: (() -> Unit)? = null
    /**
     * When true and no header is shown, the cells of the first grid row get an 8dp top margin in
     * convert.
     */
    var needMarginTop = false

    //内容布局
    private val padding6 by lazy {
        DensityUtils.dp2px(context, 6f)
    }
    private val padding8 by lazy {
        DensityUtils.dp2px(context, 8f)
    }
    /**
     * Set by updateBrand and null before it runs; the value 0 enables the header and the
     * full-width image entries.
     */
    private var brandId: Int? = null

    /**
     * Inflated once on first use and reused across updateBrand calls; its button forwards clicks
     * to onUnlimitedBrandClick.
     */
    private val headerBinding by lazy {
        ItemSearchfilterProductHeaderBinding
            .inflate(LayoutInflater.from(context))
            .apply {
                tvUnlimitedBrand.setOnClickListener {
                    onUnlimitedBrandClick?.invoke()
                }
            }
    }

    private fun setupLayoutManager(recyclerView: RecyclerView) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // For example, with one header, position 0 gives index -1 and spans both
                    // columns, and position 1 maps to data[0].
                    val index = position - headerLayoutCount
                    return when {
                        //头部占满一行
                        index < 0 -> 2

                        /**
                         * 官方不限品牌type
                         */
                        index >= 0 &&
                                brandId?.takeIf { it == 0 } != null &&
                                data.getOrNull(index)?.takeIf {
                                    // When brandId is 0, an entry with a nonzero hsproductid and a
                                    // non-empty image fills both columns.
                                    it.hsproductid != 0 && !it.image.isNullOrEmpty()
                                } != null -> 2

                        else -> {
                            //分类中的标题单独占一行
                            val isTitle = data.getOrNull(index)?.takeIf {
                                it.itemType == ItemType.TYPE_TITLE.value
                            } != null
                            if (isTitle) {
                                2
                            } else {
                                1
                            }
                        }
                    }
                }
            }
        }
    }

    fun updateBrand(
        brandsBean: ProducListSearchEntity.ModelListBean.BrandsBean?, unlimitedBrandsSelected: Boolean,
        resetLayoutManager: Boolean = true
    ) {
        // Stored first, because the span lookup and the header rule below both read it.
        brandId = brandsBean?.brandId
        if (resetLayoutManager) {
            // Uses the adapter's own recyclerView, so the adapter must already be attached when
            // this is true.
            setupLayoutManager(recyclerView)
        }
        // The header appears only for brand id 0 with no series. A null brandsBean gives a null
        // brandId, so the header is removed.
        if (brandsBean?.series.isNullOrEmpty() && brandId == 0) {
            //content head header
            if (!hasHeaderLayout()) {
                addHeaderView(headerBinding.root)
            }
            // tvHotModel is hidden when products is null or empty.
            headerBinding.tvHotModel.visibility = if (brandsBean?.products.takeIf {
                    !it.isNullOrEmpty()
                } == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            //默认样式处理
            updateHeaderStyle(unlimitedBrandsSelected)
        } else {
            removeAllHeaderView()
        }
        // The list is rebuilt from convertedProducts rather than products; a null value is passed
        // straight to setList.
        setList(brandsBean?.convertedProducts)
    }

    fun selectContentItems() {
        // Every flag is overwritten. Titles and entries with a nonzero hsproductid end up
        // unselected, and every content entry with hsproductid 0 is selected.
        data.forEach {
            it.isSelected = it.hsproductid == 0 && it.itemType == ItemType.TYPE_CONTENT.value
        }
        if (hasHeaderLayout()) {
            updateHeaderStyle(true)
        }
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // A layout manager that the caller already set is kept; the grid is only installed when
        // none exists.
        if (recyclerView.layoutManager == null) {
            setupLayoutManager(recyclerView)
        }
        super.onAttachedToRecyclerView(recyclerView)
    }

    fun updateHeaderStyle(unlimitedBrandsSelected: Boolean) {
        // Returning here skips headerBinding, so the lazy header is not inflated just for styling.
        if (!hasHeaderLayout()) {
            return
        }
        if (unlimitedBrandsSelected) {
            //selected
            headerBinding.tvUnlimitedBrand.setTextColor(ContextCompat.getColor(context, R.color.es_r))
            headerBinding.tvUnlimitedBrand.setBackgroundResource(R.drawable.bg_searchfilter_item_select)
        } else {
            //unselect
            headerBinding.tvUnlimitedBrand.setTextColor(ContextCompat.getColor(context, R.color.es_b))
            headerBinding.tvUnlimitedBrand.setBackgroundResource(R.drawable.bg_searchfilter_item_unselect)
        }
    }


    enum class ItemType(val value: Int) {
        TYPE_CONTENT(0),
        TYPE_TITLE(1)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ProducListSearchEntity.ModelListBean.BrandsBean.ProductsBean
    ) {
        ItemSearchfilterProductBinding.bind(holder.itemView).apply {
            tvName.text = item.pname
            // Title rows return early. They are non-clickable, use a single bold line and no image
            // or background, and skip the margin and click setup.
            if (item.itemType == ItemType.TYPE_TITLE.value) {
                root.isClickable = false
                tvName.apply {
                    setLines(1)
                    typeface = Typeface.DEFAULT_BOLD
                    // The top padding is 6dp × 2 = 12dp; the other sides are 0.
                    padding6.let { padding ->
                        setPadding(padding.times(0), padding.times(2), 0, 0)
                    }
                    setTextColor(ContextCompat.getColor(this@SearchFilterProductAdapter.context, R.color.es_b))
                    gravity = Gravity.CENTER_VERTICAL
                }
                ivImage.visibility = View.GONE
                root.background = null
                return@apply
            }
            (root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // Position 0 always qualifies. Position 1 qualifies too, unless item 0 is a
                // full-width title that pushes it to the next row. For example, [content, content]
                // gives both an 8dp margin, while [title, content] gives neither.
                if (needMarginTop &&
                    !hasHeaderLayout() &&
                    (holder.absoluteAdapterPosition == 0 ||
                            (holder.absoluteAdapterPosition == 1 &&
                                    getItem(0).itemType != ItemType.TYPE_TITLE.value))
                ) {
                    topMargin = padding8
                } else {
                    // Reset explicitly because holders are reused for other positions.
                    topMargin = 0
                }
            }
            root.isClickable = true
            tvName.apply {
                setLines(2)
                typeface = Typeface.DEFAULT
                val padding = padding8
                setPadding(padding, padding6, padding8, padding6)
            }
            // An entry with an image shows a 1dp red, 8dp-rounded stroke only while selected, and
            // no background otherwise.
            if (!item.image.isNullOrEmpty()) {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.es_b))
                root.background = if (item.isSelected) RoundGradientDrawable().apply {
                    applyStroke(
                        SizeUtils.dp2px(1f),
                        ColorUtils.getColor(R.color.es_red1)
                    )
                    cornerRadius = DensityUtils.dp2px(context, 8f).toFloat()
                } else {
                    null
                }
                ImageLoaderHelper.loadImageWithPlaceholder(
                    item.image, ivImage, R.mipmap.default_log
                )
                ivImage.visibility = View.VISIBLE
                tvName.gravity = Gravity.CENTER_VERTICAL
            } else {
                // A text-only entry switches between the select and unselect drawables and centres
                // its text.
                if (item.isSelected) {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.es_r))
                    root.setBackgroundResource(R.drawable.bg_searchfilter_item_select)
                } else {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.es_b))
                    root.setBackgroundResource(R.drawable.bg_searchfilter_item_unselect)
                }
                ivImage.visibility = View.GONE
                tvName.gravity = Gravity.CENTER
            }
            root.setOnClickListener {
                // Tapping a selected entry whose hsproductid is 0 is ignored.
                if (item.hsproductid == 0 && item.isSelected) {
                    return@setOnClickListener
                }
                if (!item.isSelected) {
                    // The index is reported before the flags change, and it excludes the header
                    // rows.
                    itemCheckedListener?.invoke(holder.absoluteAdapterPosition - headerLayoutCount)
                    data.forEach {
                        it.isSelected = false
                    }
                    item.isSelected = true
                } else {
                    // This branch reports -1 and leaves the entry's flag unchanged.
                    itemCheckedListener?.invoke(-1)
                }

                // A full refresh is used because the position of the previously selected entry is
                // not tracked.
                notifyDataSetChanged()
            }
        }
    }
}
