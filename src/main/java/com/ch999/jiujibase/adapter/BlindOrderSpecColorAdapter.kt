/*
 * Shows a list of selectable specs, each with an image and a text, in one of two modes that
 * isBigImageMode chooses. Big image mode uses a three-column grid, or a two-row horizontal grid
 * when there are more than six specs. Compact mode uses a wrapping flexbox row, where long texts
 * collapse to one line behind a "more" icon. The mode decides the item layout in
 * onCreateDefViewHolder, the sizes and corners in convert, and the layout manager in
 * applyLayoutManager, so applyLayoutManager must run after the mode changes. A tap or a gallery
 * choice goes through selectItem, which keeps exactly one selected flag, and then reports the spec
 * to onItemClick.
 */
package com.ch999.jiujibase.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.View.ImageGalleryActivity
import com.ch999.jiujibase.R
import com.ch999.jiujibase.data.BlindOrderSpecsBean
import com.ch999.jiujibase.util.ScreenUtils
import com.ch999.jiujibase.view.GridSpaceItemDecoration
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gcssloop.widget.RCImageView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import imageloader.ImageLoader
import recycler.helper.clearItemDecorations
import kotlin.math.roundToInt

/**
 * BlindOrderSpecs图片规格样式
 */
internal class BlindOrderSpecColorAdapter(
    private val useNewSkuFlow: Boolean,
    data: MutableList<BlindOrderSpecsBean.SkuBean.SkuItemBean>,
    private val onItemClick: (BlindOrderSpecsBean.SkuBean.SkuItemBean) -> Unit
) : BaseQuickAdapter<BlindOrderSpecsBean.SkuBean.SkuItemBean, BaseViewHolder>(0, data) {


    /**
     * 图片宽度
     */
    private val itemWidthVertical by lazy {
        (ScreenUtils.getScreenWidth(context) - dpToPx(36)) / 3
    }
    /**
     * This width is used in the horizontal grid for more than six specs. For example, on a 1080 px
     * screen where 36dp is 108 px, the vertical width is (1080 - 108) / 3 = 324 px, and the 46dp
     * margin gives a slightly narrower width.
     */
    private val itemWidthHorizontal by lazy {
        (ScreenUtils.getScreenWidth(context) - dpToPx(46)) / 3
    }
    private val dp10 by lazy {
        dpToPx(10)
    }
    private val dp8 by lazy {
        dpToPx(8)
    }
    private val dp7 by lazy {
        dpToPx(7)
    }
    private val dp4 by lazy {
        dpToPx(4)
    }
    private val dp3 by lazy {
        dpToPx(3)
    }
    private val dp6 by lazy {
        dpToPx(6)
    }
    /**
     * In compact mode, a text wider than this many pixels is treated as too long for one line.
     */
    private val maxTextWidth by lazy {
        ScreenUtils.getScreenWidth(context) - dpToPx(78)
    }

    /**
     * Holds texts that should stay fully shown on every later bind. Entries are keyed by text, so
     * specs with the same text share the state, and nothing here ever removes an entry.
     */
    private val expandSpecTextList = mutableListOf<String>()

    private fun addExpandSpecText(text:String) {
        if(!expandSpecTextList.contains(text)) {
            expandSpecTextList.add(text)
        }
    }

    /**
     * This flag is read when view holders are created and at each bind, so changing it without
     * calling applyLayoutManager leaves old layouts in place.
     */
    var isBigImageMode : Boolean = true

    /**
     * An out-of-range index, such as the -1 of a holder without a position, leaves the selection
     * as it was. Otherwise every other flag is cleared and the whole list is redrawn.
     */
    private fun selectItem(index: Int) {
        if (index < 0 || index >= data.size) return
        data.forEachIndexed { i, item ->
            item.selected = i == index
        }
        notifyDataSetChanged()
    }

    private fun updateColorTextState(ivMoreSpecName: ImageView, colorText: TextView, isSelect: Boolean) {
        // The "more" icon appears only for an unselected text that is too wide and has not been
        // expanded. A selected text is never collapsed.
        val showMore = !isSelect && colorText.paint.measureText(colorText.text.toString()).roundToInt() > maxTextWidth && !expandSpecTextList.contains(colorText.text.toString())
        ivMoreSpecName.isVisible = showMore
        if(ivMoreSpecName.isVisible) {
            colorText.isSingleLine = true
        }else {
            // A long text that is shown while selected is remembered, so it stays expanded after
            // another spec is picked.
            if (isSelect && colorText.paint.measureText(colorText.text.toString()).roundToInt() > maxTextWidth) {
                addExpandSpecText(colorText.text.toString())
            }
            colorText.isSingleLine = false
        }
    }

    override fun convert(holder: BaseViewHolder, item: BlindOrderSpecsBean.SkuBean.SkuItemBean) {
        val colorText = holder.getView<TextView>(R.id.color_text)
        val colorImage = holder.getView<RCImageView>(R.id.color_image)
        val bgView = holder.getView<View>(R.id.bgView)
        val corner: Int
        val bgCorner: Int
        if(isBigImageMode) {
            // This uses the same six-item threshold that applyLayoutManager uses to switch to the
            // horizontal grid, so the width matches the grid in use.
            if(data.size > 6) {
                holder.itemView.layoutParams.width = itemWidthHorizontal
            }else {
                holder.itemView.layoutParams.width = itemWidthVertical
            }
            corner = dp7
            bgCorner = dp8
        }else {
            corner = dp3
            bgCorner = dp4
        }

        // When a caption sits under the image, only the top corners are rounded so the image joins
        // the caption area. Otherwise all corners are rounded.
        if (!item.value.isNullOrEmpty() && isBigImageMode) {
            colorText.isVisible = true
            if(!item.enable) {
                colorText.setTextColor(getColorCompat(context, R.color.color_999))
            }
            colorImage.topLeftRadius = corner
            colorImage.topRightRadius = corner
            colorImage.bottomLeftRadius = 0
            colorImage.bottomRightRadius = 0
        } else {
            colorText.isGone = item.value.isNullOrEmpty()
            colorImage.radius = corner
        }
        // Only some layouts contain this expand button, so it is looked up as nullable and opens
        // the gallery at this holder's position.
        val colorExpand = holder.getViewOrNull<View>(R.id.color_expand)
        colorExpand?.let {
            colorExpand.isVisible = isBigImageMode
            colorExpand.setOnClickListener {
                openImageGallery(holder.absoluteAdapterPosition)
            }
        }
        with(ImageLoader) { colorImage.loadUrl(item.imagePath, R.mipmap.default_log) }
        holder.getView<View>(R.id.rb_backorder).isVisible =
            item.isBackOrder && isBigImageMode
        // In compact mode the backorder tag follows isBackOrder alone. Its two halves switch to
        // the selected images when the spec is selected.
        if (!isBigImageMode) {
            val rbBackorder = holder.getViewOrNull<View>(R.id.rb_backorder)
            rbBackorder?.isVisible = item.isBackOrder
            if (item.isBackOrder) {
                if (item.selected) {
                    holder.setImageResource(
                        R.id.iv_chosen_remark_left,
                        R.drawable.bg_product_sku_tag_left_selected
                    )
                    holder.setImageResource(
                        R.id.iv_chosen_remark_right,
                        R.mipmap.bg_product_sku_tag_right_selected
                    )
                } else {
                    holder.setImageResource(
                        R.id.iv_chosen_remark_left,
                        R.drawable.bg_product_sku_tag_left_backorder
                    )
                    holder.setImageResource(
                        R.id.iv_chosen_remark_right,
                        R.mipmap.bg_product_sku_tag_right_backorder
                    )
                }
            }

        }

        // This sets the base text colour, and a selected spec overrides it with red just below.
        // Disabled specs are also dimmed through alpha.
        colorText.setTextColor(getColorCompat(context, if (item.isBackOrder || (!item.enable && isBigImageMode)) R.color.color_999 else R.color.es_b))
        holder.itemView.alpha = if (item.enable) 1f else 0.6f
        if (item.selected) {
            bgView.setBackgroundResource(if(isBigImageMode)R.drawable.product_spec_selected_color else R.drawable.product_spec_selected_color_radius4)
            colorText.setTextColor(getColorCompat(context, R.color.es_red1))
            colorText.text = item.value
        } else {
            // An unselected spec gets a grey background whose corner radius follows the mode: 8dp
            // in big image mode and 4dp in compact mode.
            bgView.background = RoundGradientDrawable.FACTORY.create(bgCorner.toFloat(), getColorCompat(context, R.color.es_gr3))
            colorText.text = item.value
        }
        if(!isBigImageMode) {
            val ivMoreSpecName = holder.getViewOrNull<ImageView>(R.id.ivMoreSpecName)
            ivMoreSpecName?.let {
                // Tapping the icon adds the text to the expanded list, so the text stays
                // multi-line on every later bind. It is then re-evaluated as unselected, which
                // hides the icon.
                ivMoreSpecName.setOnClickListener {
                    addExpandSpecText(colorText.text.toString())
                    updateColorTextState(ivMoreSpecName, colorText, false)
                }
                updateColorTextState(ivMoreSpecName, colorText, item.selected)
            }
        }
        holder.itemView.setOnClickListener {
            // Tapping the spec that is already selected does nothing. A disabled spec can be
            // chosen only when useNewSkuFlow is set.
            if ((useNewSkuFlow || item.enable) && !item.selected) {
                selectItem(holder.absoluteAdapterPosition)
                onItemClick.invoke(item)
            }
        }
    }

    /** Redraws the items after their selected flags changed. */
    fun refreshSelection() = notifyDataSetChanged()

    fun openImageGallery(specIndex: Int? = null){
        // An index outside the data falls back to the currently selected item
        val selectedPos = if (specIndex != null && specIndex in 0 until data.size) {
            specIndex
        } else {
            data.indexOfFirst { it.selected }
        }
        if (selectedPos == -1) return
        // Null paths and values become empty strings, so both lists stay aligned by index with
        // data and with the clickedPos that comes back.
        ImageGalleryActivity.start(
            context,
            ArrayList(data.map { spec -> spec.imagePath.orEmpty() }),
            ArrayList(data.map { spec -> spec.value.orEmpty() }),
            2,
            selectedPos,
            "",
            true,
            true,
            false,
            -1
        ) { clickedPos ->
            val clickedSpec = data.getOrNull(clickedPos) ?: return@start
            // Choosing the image that is already selected does not count as a change. The same enable
            // and useNewSkuFlow rule as a tap applies.
            if ((useNewSkuFlow || clickedSpec.enable) && !clickedSpec.selected) {
                // The gallery choice follows the same path as a tap, so the flags and the callback
                // stay in step.
                selectItem(clickedPos)
                onItemClick.invoke(clickedSpec)
            }
        }
    }

    /**
     * Returns early when the right layout manager is already set, which keeps the existing
     * decorations, padding and recycled views. For example, seven items in big image mode give a
     * horizontally scrolling grid two rows high, while six or fewer give three columns.
     */
    fun applyLayoutManager(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (isBigImageMode) {
            if (itemCount <= 6) {
                if (layoutManager is GridLayoutManager && layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                    return
                }
                recyclerView.clearItemDecorations()
                recyclerView.setPadding(dp6, dp4, dp6, 0)
                recyclerView.layoutManager =
                    GridLayoutManager(recyclerView.context, 3, LinearLayoutManager.VERTICAL, false)
            } else {
                if (layoutManager is GridLayoutManager && layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                    return
                }
                recyclerView.clearItemDecorations()
                recyclerView.setPadding(0, dp4, 0, 0)
                // Only the horizontal grid adds a spacing decoration, which is why every switch
                // first clears the old decorations.
                recyclerView.addItemDecoration(GridSpaceItemDecoration(0, 0, dp6))
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2, LinearLayoutManager.HORIZONTAL, false)
            }
        } else {
            if (layoutManager is FlexboxLayoutManager) {
                return
            }
            recyclerView.clearItemDecorations()
            recyclerView.setPadding(dp10, 0, 0, 0)
            recyclerView.layoutManager = FlexboxLayoutManager(recyclerView.context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        }
        // Recycled holders may have been inflated with the other mode's layout, so the pool is
        // emptied before all items are rebound.
        recyclerView.recycledViewPool.clear()
        recyclerView.requestLayout()
        notifyDataSetChanged()
    }

    /**
     * The layout is fixed when the holder is created, which is why a mode change needs the pool
     * cleared in applyLayoutManager.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createBaseViewHolder(
            parent,
            if (isBigImageMode) R.layout.item_blind_order_spec_color else R.layout.item_blind_order_spec_color_linear
        )
    }
}
