/*
 * Builds the flat row list for a multi-type list adapter from the product data held in
 * cachedProductData. A call to assemble goes through buildItems and addServiceAndPackage to
 * assembleProductPackageData. That method hands each package category to addCollapsibleItems,
 * which calls back for every visible entry and may append a collapse row. Rows of type
 * HomeSearchCommonItemData get an isLast flag that marks the end of a section. Collapse flags are
 * written onto the data objects themselves, so they carry over between assemble calls.
 */
package com.ch999.product.detail.staffmode.view

import com.ch999.product.detail.staffmode.model.data.HomeSearchCommonItemData
import com.ch999.product.detail.staffmode.model.data.HomeSearchProductCollapsibleData
import com.ch999.product.detail.staffmode.model.data.HomeSearchProductCommonCollapseItemData
import com.ch999.product.detail.staffmode.model.data.ProductData
import com.ch999.product.detail.staffmode.model.data.ProductPackageItemData
import com.ch999.product.detail.staffmode.model.data.ProductServiceAndPackageData
import com.ch999.product.detail.staffmode.model.data.ProductServiceItemData
import com.chad.library.adapter.base.entity.MultiItemEntity as AdapterItem

import kotlin.math.min

class HomeSearchProductDataAssembler {
    /**
     * Source data for each assemble call; while it is null, assemble returns an empty list.
     */
    var cachedProductData: ProductData? = null

    /**
     * Only rows of type HomeSearchCommonItemData get isLast set; other rows are added unchanged.
     */
    private fun addItem(list: MutableList<AdapterItem>, item: AdapterItem, isLast: Boolean) {
        if (item is HomeSearchCommonItemData) {
            item.isLast = isLast
        }
        list.add(item)
    }

    private fun buildItems(productData: ProductData?): List<AdapterItem> {
        if (productData == null) return emptyList()

        val itemList = mutableListOf<AdapterItem>()
        addServiceAndPackage(itemList, productData)
        return itemList
    }

    /**
     * A collapse row is shown when showContentCollapseProvider returns true or, without a
     * provider, when the count exceeds showExpandThreshold. If the content is not expanded, only
     * the first showExpandThreshold entries are emitted. Only the final visible entry is marked
     * last, and only when no collapse row follows, because that row then closes the section.
     * Example: 5 entries, threshold 3, collapsed: entries 0 to 2 go out with isLast false, then a
     * collapse row with isLast true.
     */
    private fun <P, I> addCollapsibleItems(
        list: MutableList<AdapterItem>,
        parentItem: P,
        itemListProvider: (P) -> List<I>?,
        collapsibleData: HomeSearchProductCollapsibleData,
        showExpandThreshold: Int,
        showContentCollapseProvider: (() -> Boolean)? = null,
        forEachItem: (I, Boolean) -> Unit
    ) {
        val itemList = itemListProvider(parentItem).orEmpty()
        val showContentCollapse = if (showContentCollapseProvider != null) {
            showContentCollapseProvider.invoke()
        } else {
            itemList.size > showExpandThreshold
        }
        val visibleItemList = if (collapsibleData.isContentExpand) {
            itemList
        } else {
            // min keeps the subList end in range when there are fewer entries than the threshold.
            itemList.subList(0, min(itemList.size, showExpandThreshold))
        }
        visibleItemList.forEachIndexed { index, item ->
            val isLast = !showContentCollapse && index == visibleItemList.lastIndex
            forEachItem(item, isLast)
        }
        if (showContentCollapse) {
            list.add(HomeSearchProductCommonCollapseItemData(collapsibleData).apply {
                isLast = true
            })
        }
    }

    private fun addServiceAndPackage(
        list: MutableList<AdapterItem>,
        data: ProductData
    ) {
        val serviceAndPackageData = data.serviceAndPackageData
        // With no tabs, not even the header row is added.
        if (serviceAndPackageData.tabs.isEmpty()) return

        list.add(serviceAndPackageData)

        // When the title is folded, the header row stays and only its content is hidden.
        if (!serviceAndPackageData.isTitleExpand) {
            return
        }

        // Only a package tab adds content rows; any other tab type leaves just the header.
        when (val currentTabData = serviceAndPackageData.currentTab) {
            is ProductPackageItemData -> assembleProductPackageData(
                list = list,
                data = serviceAndPackageData,
                currentTabData = currentTabData
            )
        }
    }

    private fun assembleProductPackageData(
        list: MutableList<AdapterItem>,
        data: ProductServiceAndPackageData,
        currentTabData: ProductPackageItemData
    ) {
        // The default is applied on the first assembly only, so later calls keep whatever collapse
        // state was set since.
        if (!data.isInitialized) {
            data.isInitialized = true
            data.isContentCollapse = true
        }
        // Largest number of package categories across all tabs
        val maxPackageCategorySize = data.tabs.maxOfOrNull { tabData ->
            (tabData.tabData as? ProductPackageItemData)?.categoryInfoList?.size ?: 0
        } ?: 0
        // With Int.MAX_VALUE as the threshold, every category is emitted. The provider can never
        // be true for an Int size, so no collapse row is added, and the last category receives
        // isLast.
        addCollapsibleItems(
            list = list,
            parentItem = currentTabData,
            itemListProvider = { it.categoryInfoList },
            collapsibleData = data,
            showExpandThreshold = Int.MAX_VALUE,
            showContentCollapseProvider = { maxPackageCategorySize > Int.MAX_VALUE }
        ) { packageCategoryInfo, isCategoryInfoListLast ->
            val packageTitleItem = ProductServiceItemData(packageCategoryInfo.name)
            val productItemList = packageCategoryInfo.productAggregationList
            // A category title ends the section only if it is the final category and has no
            // products under it.
            addItem(
                list = list,
                item = packageTitleItem,
                isLast = isCategoryInfoListLast && productItemList.isNullOrEmpty()
            )
            productItemList?.forEachIndexed { index, productData ->
                if (!productData.isInitialized) {
                    productData.isInitialized = true
                    productData.isContentCollapse = true
                }
                addItem(
                    list = list,
                    item = productData,
                    isLast = isCategoryInfoListLast && index == productItemList.lastIndex
                )
            }
        }
    }

    fun assemble(): List<AdapterItem> {
        return buildItems(cachedProductData)
    }
    companion object{
        const val DEFAULT_SHOW_SERVICE_CATEGORY_COUNT = Int.MAX_VALUE
    }
}
