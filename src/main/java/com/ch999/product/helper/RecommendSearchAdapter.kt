/*
 * Extends the search result adapter so that extra rows are spliced into the product list: image
 * ads, leaderboards, bargain or guess-like blocks, level hints and featured filter values. It also
 * patches existing product rows with status, price, stock and image-mark data that arrives later.
 * setDataList and addData keep an unspliced copy in originalDataList. When ads are known,
 * insertAdvertises rebuilds the shown list from that copy, placing ads first and then the
 * registered extra floors. Extra floors are registered by position in mExtraFloorData through
 * addExtraFloorMap. In convert, rows of type 4 and above are bound by SearchListAdapterHelper, and
 * all other rows go to the parent.
 */
package com.ch999.product.helper

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ch999.jiujibase.adapter.CommonLoadMoreModule
import com.ch999.lib.common.extension.parseDouble
import com.ch999.product.R
import com.ch999.product.adapter.SearchListAdapter
import com.ch999.product.data.LeaderBoard
import com.ch999.product.data.ProducListSearchEntity
import com.ch999.product.data.ProducListSearchEntity.LayoutBean
import com.ch999.product.data.ProducListSearchEntity.ProductBean.PorductListEntity
import com.ch999.product.data.ProducListSearchEntity.ScreeningBean
import com.ch999.product.data.ProducListSearchEntity.ScreeningBean.ValueBean
import com.ch999.product.data.ProductImageMarkBean
import com.ch999.product.data.SearchAdvertiseBean
import com.ch999.product.data.SpaciaPriceEntity
import com.ch999.product.data.StockShopItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class RecommendSearchAdapter(context: Context, searchType: String, callBack: SearchListAdapter.CallBack?) : SearchListAdapter(context, searchType, callBack), LoadMoreModule {

    /**
     * The last ad list received. It is kept so later pages can be rebuilt with ads, and so
     * applyStockShopItems can patch ad SKUs.
     */
    private var advList: List<SearchAdvertiseBean>? = null
    /**
     * When true, insertAdvertises stores the ads but leaves the list as it is.
     */
    private var isGuessLike = false

    /**
     * The lambda reads isModelData each time it is called instead of capturing one value.
     */
    private val searchListHelper by lazy { SearchListAdapterHelper { isModelData } }

    /**
     * Extra floors keyed by their target index in the shown list; addExtraFloorMap keeps each key
     * unique by shifting collisions forward.
     */
    private val mExtraFloorData = mutableMapOf<Int, PorductListEntity>()

    /**
     * Product rows as delivered, across all pages, without ads or extra floors; insertAdvertises
     * always rebuilds from this.
     */
    private val originalDataList = ArrayList<PorductListEntity>()

    /**
     * Keys go in ascending order, so each insertion shifts the later rows as their keys expect.
     * The upper bound is re-read per key, so a key equal to the size appends: with 10 rows and
     * keys 3 and 11, key 3 is inserted (size 11), then 11 is appended. start skips keys belonging
     * to earlier pages.
     */
    private fun showExtraFloor(start: Int = 0, list: MutableList<PorductListEntity>? = null) {
        for (key in mExtraFloorData.keys.sorted()) {
            mExtraFloorData[key]?.let {
                if (key in start..(list?.size ?: data.size)) {
                    if (list != null) list.add(key, it) else addData(key, it)
                }
            }
        }
    }

    private fun updateMatchingItem(
        compareFun: (PorductListEntity) -> Boolean,
        updateFun: (PorductListEntity) -> Unit
    ) {
        // Only product-floor rows are matched, and only the first match is updated.
        val index = data.indexOfFirst { it.isProductFloor() && compareFun(it) }
        if (index >= 0) {
            updateFun(data[index])
            // Adapter positions count header views, so the header count is added to the data
            // index.
            notifyItemChanged(index + headerLayoutCount)
        }
    }

    private var hasMoreData = true

    /**
     * hasMoreData decides whether ads past the current end are skipped or clamped to the end in
     * insertAdvertises.
     */
    fun setFloorFlags(hasMoreData: Boolean, isGuessLike: Boolean) {
        this.hasMoreData = hasMoreData
        this.isGuessLike = isGuessLike
    }

    fun setSearchListener(listener: ScreeningCallback?) {
        searchListHelper.setOnSearchListener(listener)
    }

    /**
     * Acts only for search type "1". It matches by ppid, and entries with an empty ppid are
     * skipped.
     */
    fun insertProductStatusFloors(list: List<PorductListEntity.ProductStatusBean>?) {
        if ("1" != getSearchType()) return

        list?.forEach {
            if (!it.ppid.isNullOrEmpty()) {
                updateMatchingItem({ item -> item.ppid == it.ppid }) { item ->
                    item.productStatusV2 = it
                }

            }
        }
    }

    /**
     * Acts only for search type "3" and matches rows by id. The post-coupon price replaces the
     * price only when it parses above zero; otherwise the entry's own priceText and price are
     * copied.
     */
    fun insertProductFloors(list: List<PorductListEntity>?) {
        if ("3" != getSearchType()) return

        list?.forEach {
            if (!it.id.isNullOrEmpty()) {
                updateMatchingItem({ item -> item.id == it.id }) { item ->
                    item.hintTags = it.hintTags
                    if (it.productStatus?.postCouponPrice.parseDouble() > 0) {
                        item.priceText = it.productStatus?.postCouponPrice
                        item.price = it.productStatus?.postCouponPrice
                    } else {
                        item.priceText = it.priceText
                        item.price = it.price
                    }
                    item.productStatus = it.productStatus
                    item.stockName = it.stockName
                }
            }
        }
    }

    /**
     * note.fill writes the special-price data into the matched row.
     */
    fun insertSpecialPriceFloors(list: List<SpaciaPriceEntity>?){
        if ("1" != getSearchType()) return

        list?.forEach { note ->
            if (!note.ppid.isNullOrEmpty()) {
                updateMatchingItem({ item -> item.ppid == note.ppid }) { item ->
                    note.fill(item)
                }
            }
        }

    }

    /**
     * Returns true only when it replaced the adapter data itself; on false the caller must set the
     * data. The ads are stored in either case.
     */
    fun insertAdvertises(data: List<SearchAdvertiseBean>?): Boolean {
        if ("1" != getSearchType()) return false
        advList = data
        // With no product rows yet, the ads wait until setDataList supplies rows.
        if (isGuessLike || originalDataList.isEmpty()) return false
        try {
            val newData = ArrayList<PorductListEntity>().apply {
                addAll(originalDataList)
                // An ad product without an image removes the organic row with the same ppid, so
                // its SKU inserted below takes that row's place instead of showing twice.
                data?.forEach {
                    if (it.isAdvPro() && it.isEmptyImg()) {
                        removeAll { item ->
                            item.isProductFloor() && item.ppid == it.ppid
                        }
                    }
                }

                data?.forEach {
                    // location is 1-based. While more pages may follow, an ad beyond size + 1 is
                    // skipped until a later rebuild; on the last page it is clamped to the end.
                    // With 20 rows and location 25, it is skipped, or else placed at 20.
                    val position = if (hasMoreData) {
                        if (it.location - 1 > size) return@forEach
                        it.location - 1
                    } else {
                        (it.location - 1).coerceAtMost(size)
                    }
                    // Type 1 or 2 with an image becomes an image ad (type 4); otherwise an ad
                    // product shows its SKU as a type 3 row; anything else is dropped.
                    val entity: PorductListEntity? = when {
                        it.type in 1..2 && !it.isEmptyImg() -> {
                            PorductListEntity().apply {
                                setItemType(4)
                                myFloorExtraData = it
                            }
                        }
                        it.isAdvPro() -> {
                            it.sku?.apply { setItemType(3) }
                        }
                        else -> null
                    }
                    entity?.let { newEntity ->
                        add(position, newEntity)
                    }
                }

                // Extra floors go in after the ads, into the same rebuilt list.
                showExtraFloor(list = this)
            }

            // Calls the parent directly so that originalDataList keeps the unspliced rows.
            super.setDataList(newData)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The ad SKU is patched too, so the stock data survives later rebuilds from advList.
     */
    fun applyStockShopItems(srcData: List<StockShopItemBean>?) {
        srcData?.forEach { stock ->
            if (stock.ppid.isNullOrEmpty()) return@forEach
            advList?.firstOrNull { adv -> adv.sku?.ppid == stock.ppid }?.let { adv ->
                adv.sku?.stockShop = stock
            }
            updateMatchingItem({ item -> item.ppid == stock.ppid }) { item ->
                item.stockShop = stock
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: PorductListEntity) {
        when (item.itemType) {
            // Each payload is cast to the type its floor was built with; a mismatched payload
            // throws ClassCastException.
            4 -> searchListHelper.bindAdvertise(holder, isModelData, item.myFloorExtraData as SearchAdvertiseBean)
            5 -> searchListHelper.bindLeaderBoard(holder, isModelData, item.myFloorExtraData as LeaderBoard)
            6 -> searchListHelper.bindBargain(holder, item.myFloorExtraData as ProducListSearchEntity.ProductBean)
            7 -> searchListHelper.bindConditionList(holder, item.myFloorExtraData as MutableList<ScreeningBean.ValueBean>)
            8 -> searchListHelper.bindSelectedParameters(holder, item.myFloorExtraData as MutableList<ScreeningBean.ValueBean>)
            else -> super.convert(holder, item)
        }
    }

    override fun initItemTypes() {
        super.initItemTypes()
        //广告
        addItemType(4, R.layout.item_product_search_list_adv_img)
        // 排行榜
        addItemType(5, R.layout.item_search_hot_rank)
        //特价/猜你喜欢推荐
        addItemType(6, R.layout.item_product_search_list_bargain)
        //等级商品
        addItemType(7, R.layout.item_product_search_list_leveldesc)
        //精选商品
        addItemType(8, R.layout.item_product_search_list_featured)

    }

    /**
     * The unspliced page is saved first; a successful ad rebuild then replaces the plain set
     * entirely.
     */
    override fun setDataList(dataList: ArrayList<PorductListEntity>) {
        originalDataList.clear()
        originalDataList.addAll(dataList)

        if (!advList.isNullOrEmpty() && insertAdvertises(advList)) {
            return
        }

        super.setDataList(dataList)
        // Without ads, the registered floors are inserted straight into the adapter data.
        showExtraFloor()
    }

    override fun addData(newData: Collection<PorductListEntity>) {
        // Size before appending, so only floors at or after this page's start are inserted.
        val count = data.size
        originalDataList.addAll(newData)

        if (!advList.isNullOrEmpty() && insertAdvertises(advList)) {
            return
        }
        super.addData(newData)
        showExtraFloor(count)
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return CommonLoadMoreModule(baseQuickAdapter).apply {
            // Load-more starts while 5 items remain before the end is reached.
            preLoadNumber = 5
        }
    }


    override fun getDefItemViewType(position: Int): Int {
        // Types 4 and above come from the item itself; lower types use the parent's logic.
        return getItem(position).itemType.takeIf { it >= 4 }
            ?: super.getDefItemViewType(position)
    }

    /**
     * 等级提示插入
     */
    fun insertLevelDescFloors(screening: List<ScreeningBean>, layoutBean: ProducListSearchEntity.LayoutBean) {
        // A position of zero or less disables this floor. Only groups with isFineSelect 1 and
        // isImageSelect 0 are used, and each value records its group's idStr as parentId.
        if (layoutBean.levelDescPosition <= 0) return
        val levelDescList = screening.filter { it.isFineSelect == 1 && it.isImageSelect == 0 }
        val levelDescVales = levelDescList.flatMapTo(ArrayList()) { bean ->
            bean.value.onEach { it.parentId = bean.idStr } // 记录所属筛选项
        }
        if (levelDescVales.isNotEmpty()) {
            addExtraFloorMap(7, layoutBean.levelDescPosition, levelDescVales)
        }
    }

    fun insertFineSelectFloors(screening: List<ScreeningBean>, searchKeyValue: List<ValueBean>?, layoutBean: LayoutBean) {
        // Values already in searchKeyValue (by id) are dropped, and a null searchKeyValue keeps
        // them all. The floor is added only when more than two values remain.
        if (layoutBean.fineSelectPosition <= 0) return
        //精选商品楼层
        val fineSelectList = screening.filter { it.isFineSelect == 1 }
        val fineSelectValues = fineSelectList.flatMapTo(ArrayList()) { bean ->
            bean.value.onEach { it.parentId = bean.idStr }
        }
        //过滤 searchKeyValue 中已存在的ValueBean
        val filterdList = fineSelectValues.filter { newItem ->
            searchKeyValue?.none { existingItem -> existingItem.id == newItem.id } ?: true
        }
        if (filterdList.isNotEmpty() && filterdList.size > 2) {
            addExtraFloorMap(8, layoutBean.fineSelectPosition, filterdList)
        }
    }

    /**
     * 添加额外楼层
     * @param type 楼层类型
     * @param index 位置
     * @param data 楼层数据
     * @param refreshView 是否立即添加到当前数据
     */
    fun addExtraFloorMap(
        type: Int,
        index: Int,
        data: Any,
        refreshView: Boolean = true
    ): Boolean {
        // A taken index moves the floor forward: with 5 and 6 taken, a request for 5 is stored at
        // 7.
        if (index < 0) return false

        if (mExtraFloorData.containsKey(index)) { // 位置撞了，往后找空位置
            return addExtraFloorMap(type, index + 1, data, refreshView)
        }

        // A PorductListEntity payload is retyped in place and only registered. Other payloads are
        // wrapped, and when refreshView is set and the index is within the current item count,
        // they are also inserted now.
        val extraFloor = if (data is PorductListEntity) {
            data.apply {
                setItemType(type)
            }
        } else {
            PorductListEntity().apply {
                setItemType(type)
                myFloorExtraData = data
            }.also {
                if (refreshView && index < getDefItemCount()) {
                    addData(index, it) // 插入到当前指定位置
                }
            }
        }
        mExtraFloorData[index] = extraFloor

        return true
    }

    fun insertSecondOrBargainFloor(
        isGoodProducts: Boolean,
        response: ProducListSearchEntity,
        layoutBean: LayoutBean
    ) {
        // Good products use secondPosition and are flagged guess-like; otherwise bargainPosition
        // is used. More than two products are needed.
        val position = if (isGoodProducts) layoutBean.secondPosition else layoutBean.bargainPosition
        if (position > 0) {
            val product = response.product
            val count = product?.porductList?.size ?: 0
            if (count > 2) {
                product!!.setGuessLike(isGoodProducts)
                addExtraFloorMap(6, position, product)
            }
        }
    }

    /**
     * 清空所有额外楼层数据
     */
    fun clearExtraFloors() {
        // Only clears the registry; floor rows already in the adapter data stay until the data is
        // reset.
        mExtraFloorData.clear()
    }

    /**
     * Returns -1 for other layout managers or when no item is fully visible; a staggered grid
     * gives the smallest position across its spans.
     */
    fun getFirstVisiblePosition(): Int {
        val layoutManager = recyclerView.layoutManager
        return when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPosition()
            is StaggeredGridLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPositions(null)
                .minOrNull() ?: -1

            else -> -1
        }
    }

    /**
     * Counts partly visible items, unlike getFirstVisiblePosition; a staggered grid gives the
     * largest position across its spans.
     */
    fun getLastVisiblePosition(): Int {
        val layoutManager = recyclerView.layoutManager
        return when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null)
                .maxOrNull() ?: -1

            else -> -1
        }
    }

    fun getProductItems(): List<PorductListEntity> {
        // Excludes ads and extra floors (types 4 and above); ad SKUs of type 3 are included.
        return data.filter { it.itemType < 4 }
    }

    /**
     * Acts only for search type "3" and matches the row id against the bean id as text.
     */
    fun insertImageMarks(productImageMarkBeans: ArrayList<ProductImageMarkBean>?) {
        if ("3" != getSearchType()) return

        productImageMarkBeans?.forEach { productImage ->
            updateMatchingItem({ item -> item.id == productImage.id.toString() }) { item ->
                item.mainImageMark = productImage.imagePath
            }
        }


    }
}
