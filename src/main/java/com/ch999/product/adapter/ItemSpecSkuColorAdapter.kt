/*
 * Binds one spec group's option chips (image plus label) for a product spec picker and turns taps
 * into selection changes reported through ClickCallback. convert works out each option's enabled,
 * backorder, tip and image state in one of two ways: from fields already on the item, or, when
 * newChangeSku is set, from buildSkuStatusMap, which pairs the option with the selections in the
 * other groups of mSkus and matches the id combinations against skuStandDetails. Selection lives
 * in the items' selected flags and is redrawn with notifyDataSetChanged. setupRecyclerView picks
 * the layout manager from the current isBigImageMode, so the mode is set before it runs.
 */
package com.ch999.product.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.ch999.View.ImageGalleryActivity
import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.jiujibase.data.SkuStandDetailsBean
import com.ch999.jiujibase.data.StandardsGroupBean
import com.ch999.jiujibase.util.ScreenUtils
import com.ch999.jiujibase.view.GridSpaceItemDecoration
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.statistics.Statistics2
import com.ch999.product.R
import com.ch999.product.data.ProductSpecEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gcssloop.widget.RCImageView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gardevex.mylib.Tools.LogUtils
import com.gardevex.mylib.utils.ImageLoaderHelper
import recycler.helper.clearItemDecorations
import kotlin.math.roundToInt

/**
 * data holds this group's options; mSkus is read for the selections made in the other groups.
 */
class ItemSpecSkuColorAdapter(
    private val skuTitle: String,
    private val newChangeSku: Boolean,
    data: MutableList<ProductSpecEntity.SkuBean.ListBeanX>,
    private val mSkus: List<ProductSpecEntity.SkuBean>,
    private val skusBeans: List<ProductSkusBean>?,
    private val skuStandDetails: List<SkuStandDetailsBean>?,
    private val clickCallback: ClickCallback
) : BaseMultiItemQuickAdapter<ProductSpecEntity.SkuBean.ListBeanX, BaseViewHolder>(data) {

    /**
     * onDisabledItemClick and onItemChecked serve the newChangeSku path and onItemSelected the
     * other path; onImageSelected fires while binding when the selected option's image changes.
     */
    interface ClickCallback {
        fun onDisabledItemClick(listBeanX: ProductSpecEntity.SkuBean.ListBeanX)
        fun onItemSelected(listBeanX: ProductSpecEntity.SkuBean.ListBeanX)
        fun onItemChecked(backOrder: Boolean, checked: Boolean, listBeanX: ProductSpecEntity.SkuBean.ListBeanX)
        fun onImageSelected(imagePath: String)
        /**
         * Shared set of labels shown in full; it outlives single binds, so an expanded label stays
         * expanded when its view is rebound.
         */
        val expandSpecTextList: MutableList<String>
    }

    private var bigImageMode = true

    // 获取屏幕宽度
    private val itemWidthVertical by lazy { (ScreenUtils.getScreenWidth(context) - 36.dpToPx()) / 3 }

    /**
     * Chip width in the two-row horizontal grid used for more than six options; on a 360dp screen
     * this is (360 − 46) / 3 ≈ 104.7dp, against (360 − 36) / 3 = 108dp in the three-column
     * vertical grid.
     */
    private val itemWidthHorizontal by lazy { (ScreenUtils.getScreenWidth(context) - 46.dpToPx()) / 3 }

    private val dp10 by lazy { 10.dpToPx() }
    private val dp8 by lazy { 8.dpToPx() }
    private val dp7 by lazy { 7.dpToPx() }
    private val dp4 by lazy { 4.dpToPx() }
    private val dp3 by lazy { 3.dpToPx() }

    /**
     * Compact-mode labels wider than this are collapsed to one line with a more arrow.
     */
    private val maxTextWith: Int by lazy {
        ScreenUtils.getScreenWidth(context) - 78.dpToPx()
    }

    /**
     * The setter copies the mode onto every item but neither notifies nor changes the layout
     * manager; setupRecyclerView and a refresh are separate steps.
     */
    var isBigImageMode: Boolean
        get() = bigImageMode
        set(value) {
            if (bigImageMode != value) {
                bigImageMode = value
                data.forEach { it.bigImageMode = value }
            }
        }

    init {
        addItemType(1, R.layout.item_product_spec_color)
        addItemType(2, R.layout.item_product_spec_color_linear)
    }

    /**
     * In the newChangeSku path binding also writes enable and imagePath back into the item, so
     * those fields reflect the last bind.
     */
    override fun convert(holder: BaseViewHolder, item: ProductSpecEntity.SkuBean.ListBeanX) {
        val colorText = holder.getView<TextView>(R.id.color_text)
        val colorImage = holder.getView<RCImageView>(R.id.color_image)
        val bgView = holder.getView<View>(R.id.bgView)
        val dpImage: Int
        val dpBg: Int
        // Grid chips get an explicit width so three fit across; compact chips keep their layout
        // width and use smaller corner radii.
        if (bigImageMode) {
            if (data.size > 6) {
                holder.itemView.layoutParams.width = itemWidthHorizontal
            } else {
                holder.itemView.layoutParams.width = itemWidthVertical
            }
            dpImage = dp7
            dpBg = dp8
        } else {
            dpImage = dp3
            dpBg = dp4
        }
        // With a label in big-image mode only the image's top corners are rounded, so it joins the
        // label below; otherwise all corners share one radius.
        if (!item.value.isNullOrEmpty() && bigImageMode) {
            colorText.visibility = View.VISIBLE
            if (!item.enable) {
                colorText.setTextColor(ColorUtils.getColor(R.color.color_999))
            }
            colorImage.setTopLeftRadius(dpImage)
            colorImage.setTopRightRadius(dpImage)
            colorImage.setBottomLeftRadius(0)
            colorImage.setBottomRightRadius(0)
        } else {
            colorText.visibility = if (item.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            colorImage.setRadius(dpImage)
        }
        (holder.getViewOrNull<View>(R.id.color_expand))?.setOnClickListener {
            showImageGallery(holder.absoluteAdapterPosition)
        }

        var tips:String?
        var isBackorder:Boolean
        var isEnable:Boolean
        var imageChanged:Boolean
        // Status is recomputed from the other groups' current selections on every bind; with only
        // colour and memory groups, binding colour 11 while memory 21 is selected lets only a
        // detail whose ids are exactly {11, 21} decide backorder and tips.
        if (newChangeSku){
            val resultMap = buildSkuStatusMap(
                mSkus, skuStandDetails, skusBeans, item.standId, item.detailId, item.tipsList, true)
            isBackorder = resultMap["isBackOrder"] as Boolean
            isEnable = resultMap["isEnable"] as Boolean
            tips = resultMap["tips"] as String
            val imagePath = resultMap["imagePath"] as String
            // Overwriting imagePath means the next bind sees the same path and imageChanged is
            // false, so onImageSelected fires at most once per image change.
            if (!imagePath.isNullOrEmpty() && imagePath != item.imagePath) {
                item.imagePath = imagePath
                imageChanged = true
            } else {
                imageChanged = false
            }
            // Stored so handleItemClick, which reads only the item, rejects options computed as
            // unavailable.
            item.enable = isEnable
        } else {
            // Older path: backorder comes from the item's ppid, enable and tips as already set on
            // the item.
            isBackorder = isBackOrder(skusBeans, item.ppid)
            isEnable = item.enable
            tips = item.tips
            imageChanged = false
        }
        ImageLoaderHelper.loadImageWithPlaceholder(item.imagePath, colorImage, R.mipmap.default_log)

        holder.getView<View>(R.id.rb_backorder).visibility =if (isBackorder)View.VISIBLE else View.GONE

        // Compact backorder chips switch their tag images between selected and backorder artwork;
        // big-image chips rely on rb_backorder alone.
        if (isBackorder && !bigImageMode) {
            if (item.selected) {
                holder.setImageResource(R.id.iv_chosen_remark_left, R.drawable.bg_product_sku_tag_left_selected)
                holder.setImageResource(R.id.iv_chosen_remark_right, R.mipmap.bg_product_sku_tag_right_selected)
            } else {
                holder.setImageResource(R.id.iv_chosen_remark_left, R.drawable.bg_product_sku_tag_left_backorder)
                holder.setImageResource(R.id.iv_chosen_remark_right, R.mipmap.bg_product_sku_tag_right_backorder)
            }
        }

        colorText.setTextColor(ColorUtils.getColor(if (isBackorder) R.color.color_999 else R.color.es_b))
        // Disabled options drop to 60% opacity, except those with detailId 0, which stay opaque.
        holder.itemView.alpha = if (isEnable || item.detailId == 0) 1f else 0.6f
        if (item.selected) {
            bgView.setBackgroundResource(if (bigImageMode) R.drawable.product_spec_selected_color else R.drawable.product_spec_selected_color_radius4)
            colorText.setTextColor(ColorUtils.getColor(R.color.es_red1))
            // The selected chip appends its tip in full-width parentheses, e.g. "Red" with tip "2
            // days" shows "Red（2 days）".
            colorText.text = if (!tips.isNullOrEmpty()) "${item.value}（$tips）" else item.value
            // 选中项图片有变化时通知外部
            if (imageChanged){
                if (!item.imagePath.isNullOrEmpty()){
                    clickCallback.onImageSelected(item.imagePath!!)
                }
            }
        } else {
            bgView.background = RoundGradientDrawable.create(dpBg.toFloat(), getColorCompat(context, R.color.es_gr3))
            colorText.text = item.value
        }

        // Tapping the arrow adds the label to the expanded set and redraws as unselected, which
        // hides the arrow and lets the label wrap; the call after the listener sets the arrow for
        // this bind.
        if (!bigImageMode) {
            (holder.getView<ImageView>(R.id.ivMoreSpecName)).apply {
                setOnClickListener {
                    addExpandText(colorText.text.toString())
                    updateMoreSpecView(this, colorText, false)
                }
                updateMoreSpecView(this, colorText, item.selected)
            }
        }

        // isBackorder is captured from this bind, so the click reports the status computed when
        // the view was last bound.
        holder.itemView.setOnClickListener { handleItemClick(holder.absoluteAdapterPosition, isBackorder) }
    }

    /**
     * 处理选项点击事件
     * @param index 点击位置
     * @param backOrder 是否缺货
     */
    private fun handleItemClick(index: Int, backOrder: Boolean) {
        // absoluteAdapterPosition can be NO_POSITION (-1) for a detached view, so out-of-range
        // indices are ignored.
        if (index in 0 until data.size){
            // New path: a disabled option only reports onDisabledItemClick; a selected option is
            // toggled off without selecting another, an unselected one becomes the only selection,
            // and onItemChecked gets the new state. Older path: only enabled, unselected options
            // react, reported through onItemSelected and a "changeSku" statistics event carrying
            // outOfStock.
            if (newChangeSku){
                if (!data[index].enable){
                    clickCallback.onDisabledItemClick(data[index])
                    return
                }
                if (data[index].selected){
                    data[index].selected = false
                    notifyDataSetChanged()
                }else{
                    setSelectedPosition(index)
                }
                clickCallback.onItemChecked(
                    backOrder,data[index].selected,data[index])
            } else if (data[index].enable && !data[index].selected) {
                setSelectedPosition(index)
                clickCallback.onItemSelected(data[index])
                Statistics2.reportRaw("changeSku", data[index].ppid.toString(),
                    String.format("%s-%s", skuTitle, data[index].value),
                    extra = mutableMapOf<String, Any>().apply { put("outOfStock", backOrder) })
            }
        }
    }

    /**
     * Up to six grid items use a 3-column vertical grid, more use a 2-row horizontal grid with
     * spacing, and compact chips use a wrapping flexbox. Each branch returns early when a matching
     * manager is already set, so decorations and padding are reset only on a real switch.
     */
    fun setupRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (bigImageMode) {
            val dp = 6.dpToPx()
            if (itemCount <= 6) {
                if (layoutManager is GridLayoutManager && layoutManager.orientation == RecyclerView.VERTICAL) return
                recyclerView.clearItemDecorations()
                recyclerView.setPadding(dp, dp4, dp, 0)
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3, RecyclerView.VERTICAL, false)
            } else {
                if (layoutManager is GridLayoutManager && layoutManager.orientation == RecyclerView.HORIZONTAL) return
                recyclerView.clearItemDecorations()
                recyclerView.setPadding(0, dp4, 0, 0)
                recyclerView.addItemDecoration(GridSpaceItemDecoration(0, 0, dp))
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2, RecyclerView.HORIZONTAL, false)
            }
        } else {
            if(layoutManager is FlexboxLayoutManager) return
            recyclerView.clearItemDecorations()
            recyclerView.setPadding(dp10, 0, 0, 0)
            val lm = FlexboxLayoutManager(recyclerView.context)
            lm.setFlexWrap(FlexWrap.WRAP)
            lm.setFlexDirection(FlexDirection.ROW)
            lm.setJustifyContent(JustifyContent.FLEX_START)
            recyclerView.layoutManager = lm
        }
        // Pooled views were sized for the previous layout, so they are discarded before the list
        // is laid out again.
        recyclerView.recycledViewPool.clear()
        recyclerView.requestLayout()
    }

    /**
     * 显示图片图集
     */
    fun showImageGallery(position: Int?) {
        // A null or out-of-range position falls back to the selected option; with nothing selected
        // the gallery does not open.
        val position = if (position != null && position in data.indices) {
            position
        }else{
            data.indexOfFirst { it.selected }.takeIf { it != -1 } ?: return
        }
        // Images and labels are passed in adapter order, so the index the gallery reports back
        // indexes data directly.
        ImageGalleryActivity.start(
            context,
            ArrayList(data.map { it.imagePath }),
            ArrayList(data.map { it.value }),
            2, position, "", true, true, false, -1
        ) { clickIndex ->
            if (clickIndex != position){
                // Picking another image in the gallery acts like tapping that chip, with the
                // backorder flag computed fresh because no bound view supplies it.
                val resultMap = buildSkuStatusMap(
                    mSkus,
                    skuStandDetails,
                    skusBeans,
                    data[clickIndex].standId,
                    data[clickIndex].detailId,
                    data[clickIndex].tipsList
                )
                val isBackorder = resultMap["isBackOrder"] as Boolean
                handleItemClick(clickIndex, isBackorder)
            }
        }
    }

    /**
     * Skipping duplicates keeps each label once in the shared list.
     */
    private fun addExpandText(text: String) {
        if (!clickCallback.expandSpecTextList.contains(text)) {
            clickCallback.expandSpecTextList.add(text)
        }
    }

    private fun updateMoreSpecView(view: ImageView, textView: TextView, isSelected: Boolean) {
        val textWidth = textView.paint.measureText(textView.text.toString()).roundToInt()
        // The arrow shows only for an unselected label wider than maxTextWith that has not been
        // expanded; with maxTextWith 300px, a 320px label shows it and a 280px label never does.
        val shouldShow = !isSelected &&
                textWidth > maxTextWith &&
                !clickCallback.expandSpecTextList.contains(textView.text.toString())
        view.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if (view.visibility == View.VISIBLE) {
            textView.setSingleLine(true)
        } else {
            // A selected long label is shown in full and remembered as expanded, so it stays
            // wrapped after the selection moves away.
            if (isSelected && textWidth > maxTextWith) {
                addExpandText(textView.text.toString())
            }
            textView.setSingleLine(false)
        }
    }

    /**
     * Every item's flag is rewritten, then the whole list is rebound, because both the old and new
     * selected rows change.
     */
    private fun setSelectedPosition(position: Int) {
        data.forEachIndexed { index, item ->
            item.selected = index == position
        }
        notifyDataSetChanged()
    }

    companion object {

        /**
         * 比较两个数组是否拥有一样的数据，不考虑顺序
         */
        private fun matchesCombination(
            oldList: List<Int>,
            newList: List<Int>
        ): Boolean {
            // Compares as sets: equal distinct counts plus containment, so [3, 5] matches [5, 3]
            // but [3, 5, 7] does not match [3, 5].
            return oldList.toSet().size == newList.toSet().size && oldList.containsAll(newList)
        }

        /**
         * 递归生成所有可能的组合
         */
        private fun generateCombinations(
            inputLists: List<List<Int>>,
            currentCombination: List<Int>,
            currentIndex: Int,
            allPossibleList: MutableList<List<Int>>
        ) {
            // Builds the Cartesian product, one id from each list in order: [[11], [21, 22]]
            // yields [11, 21] and [11, 22]. An empty inner list yields nothing; no inner lists
            // yield one empty combination.
            if (currentIndex == inputLists.size) {
                allPossibleList.add(currentCombination)
                return
            }
            for (number in inputLists[currentIndex]) {
                // Copying the prefix keeps combinations already added from being changed by later
                // appends.
                val newCombination = ArrayList(currentCombination)
                newCombination.add(number)
                generateCombinations(inputLists, newCombination, currentIndex + 1, allPossibleList)
            }
        }

        /**
         * 判断产品是否为缺货配置
         * @param skusBeans 产品对应的SKU信息，用于判断库存状态
         * @param ppid 产品ID
         * @return 缺货
         */
        fun isBackOrder(skusBeans: List<ProductSkusBean>?, ppid: Int): Boolean {
            // A null list, or no entry with this ppid and stockStatus 5, gives false.
            return skusBeans?.any { it.ppid == ppid && it.stockStatus == 5 } == true
        }

        /**
         * 构造并返回SKU状态映射
         * @param mSkus 所有SKUs列表
         * @param skuStandDetails SKU详情列表
         * @param skusBeans 产品对应的SKU信息，用于判断库存状态
         * @param sId 选择的SKUID
         * @param dId 选择的详情ID
         * @param tipsList 提示信息列表
         * @param needImage 需要图片信息
         */
        fun buildSkuStatusMap(
            mSkus: List<ProductSpecEntity.SkuBean>,
            skuStandDetails: List<SkuStandDetailsBean>?,
            skusBeans: List<ProductSkusBean>?,
            sId: Int,
            dId: Int,
            tipsList: List<StandardsGroupBean.StandardsDetailBean.TipsBean>,
            needImage: Boolean = false,
        ): MutableMap<String, Any> {
            // idsMap collects per standId the detail ids a candidate may use; imgIdsMap keeps only
            // pinned ids and decides image and enable.
            val idsMap = mutableMapOf<Int, List<Int>>()
            val imgIdsMap = mutableMapOf<Int, List<Int>>()
            // Each other group pins its selected option with a positive detailId; group sId is
            // skipped here and pinned to dId just below.
            mSkus.forEach { sku ->
                sku.list.firstOrNull { it ->
                    sId != it.standId && it.selected && it.detailId > 0
                }?.let { found ->
                    idsMap[found.standId] = arrayListOf(found.detailId)
                    imgIdsMap[found.standId] = arrayListOf(found.detailId)
                }
            }
            idsMap[sId] = arrayListOf(dId)
            imgIdsMap[sId] = arrayListOf(dId)
            val allPossibleList = mutableListOf<List<Int>>()
            val allImgPossibleList = mutableListOf<List<Int>>()

            // Groups still unselected contribute all their detail ids, so candidates cover every
            // completion of the selection: colour 11 with memory options 21 and 22 unselected
            // gives [11, 21] and [11, 22], while imgIdsMap gives only [11]. Groups whose first
            // option has standId 0 or less stay out.
            if (idsMap.size != mSkus.size) {
                mSkus.forEach {
                    if (it.list[0].standId > 0 && !idsMap.containsKey(it.list[0].standId)) {
                        idsMap[it.list[0].standId] = it.list.map { that -> that.detailId }
                    }
                }
            }
            generateCombinations(
                idsMap.values.toList(),
                mutableListOf(),
                0,
                allPossibleList
            )
            generateCombinations(
                imgIdsMap.values.toList(),
                mutableListOf(),
                0,
                allImgPossibleList
            )
            // size is read before matched candidates are removed, so it is the full count the
            // backorder and tip counters are compared with.
            val size = allPossibleList.size
            var imgPath = ""
            var isBackOrder = 0
            var tips = ""
            var countNum = 0
            var isEnable:Boolean = false
            // A pinned combination equal to a detail's ids enables the option, takes that detail's
            // image when needImage is set, and ends the scan of this detail. A detail that only
            // contains the combination also enables; without needImage the scan ends, with it the
            // scan goes on so an exact match can still set the image. isEnable is never reset, and
            // imgPath keeps the last value assigned.
            skuStandDetails?.forEach { s ->
                for (combination in allImgPossibleList) {
                    if (matchesCombination(s.standDetailIds, combination)) {
                        if (needImage) {
                            imgPath = s.trnPic
                        }
                        isEnable =true
                        break
                    } else {
                        if (s.standDetailIds.containsAll(
                                combination
                            )
                        ) {
                            if (needImage) {
                                imgPath = s.trnPic
                                isEnable =true
                            } else {
                                isEnable =true
                                break
                            }
                        }
                    }
                }
                // A matched candidate is removed, so a second detail with the same ids does not
                // count it again.
                val list = allPossibleList.firstOrNull { list ->
                    matchesCombination(s.standDetailIds, list)
                }
                if (list != null) {
                    // Counts a backorder when the matched detail's ppid is backordered; tips keeps
                    // the last tip found for a matched ppid.
                    if (isBackOrder(skusBeans,s.ppid)){
                        isBackOrder ++
                        LogUtils.log("testSku:isBackorder->ppid: ${s.ppid}, isBackorder:${false}")
                    }
                    tipsList.firstOrNull { s.ppid == it.ppid }?.let {
                        tips = it.content
                        countNum++
                        LogUtils.log("testSku:tips->ppid: ${s.ppid}, tips:${tips}")
                    }
                    allPossibleList.remove(list)
                }
            }
            // "isBackOrder" is true only when every candidate combination matched a detail whose
            // ppid is backordered; with no candidates (size 0) and no matches it is also true.
            // "tips" is kept only when every candidate combination matched a detail that carries a
            // tip.
            return mutableMapOf(
                "isBackOrder" to (isBackOrder == size),
                "isEnable" to isEnable,
                "imagePath" to imgPath,
                "tips" to if (countNum == size) tips else ""
            )
        }

    }

}
