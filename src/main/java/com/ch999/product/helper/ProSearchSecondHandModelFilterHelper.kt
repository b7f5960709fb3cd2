/*
 * Keeps the selection state of a four-level second-hand model filter (category, optional
 * sub-category, brand, product) and drives the list adapters that show it. Indices are kept twice:
 * selectedFilterModelMap holds the committed choice and selectedFilterModelMapTmp holds pending
 * taps while the panel is open. restoreSelection copies committed into pending, the select*
 * handlers write pending, and applyFilter commits it and passes the chosen product's pidList to
 * the caller. applyModelList seeds the committed indices either from the identifier set mHspid or,
 * failing that, from a category/brand id list. The checked* beans mirror the last resolved
 * indices, and the beans' setSelected flags are what the adapters display.
 */
package com.ch999.product.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.RegexUtils
import com.ch999.commonUI.DensityUtils
import com.ch999.lib.common.extension.parseInt
import com.ch999.product.adapter.SearchFilterBrandAdapter
import com.ch999.product.adapter.SearchFilterCategoryAdapter
import com.ch999.product.adapter.SearchFilterProductAdapter
import com.ch999.product.adapter.SearchFilterSubCategoryAdapter
import com.ch999.product.data.ProSearchFilterBean
import com.ch999.product.data.ProducListSearchEntity.ModelListBean
import com.ch999.product.databinding.DialogProductSearchTopFilterModelBinding
import com.ch999.product.databinding.LayoutProductSearchShFilterModelBinding

class ProSearchSecondHandModelFilterHelper {

    /**
     * Slot keys for both index maps. A value of -1 in a slot means nothing is chosen at that
     * level, and resetSelectionIndexes writes the same four keys by literal number.
     */
    companion object {
        const val IDX_CATEGORY = 0
        const val IDX_SUB_CATEGORY = 1
        const val IDX_BRAND = 2
        const val IDX_PRODUCT = 3
    }

    /**
     * 默认二级分类ID
     */
    private var defaultSubCategoryId: Int = 0

    /**
     * 机型列表数据(多级结构)
     */
    var modelListBeans: List<ModelListBean>? = null

    /**
     * 是否已确认应用筛选
     */
    var isConfirmed: Boolean = false

    /**
     * 搜索类型改变后是否已确认应用筛选
     */
    var isConfirmedAfterSearchTypeChanged: Boolean = false

    /**
     * 筛选标识集合
     */
    val mHspid: MutableMap<String, String> = mutableMapOf()

    /**
     * 当前已选机型分类
     */
    var checkedModelBean: ModelListBean? = null

    /**
     * 当前已选二级分类
     */
    var checkedSubCategoryBean: ModelListBean? = null

    /**
     * 当前已选品牌
     */
    var checkedBrandBean: ModelListBean.BrandsBean? = null

    /**
     * 当前已选商品
     */
    private var checkedProductBean: ModelListBean.BrandsBean.ProductsBean? = null

    /**
     * 已选筛选项索引记录
     */
    val selectedFilterModelMap = mutableMapOf<Int, Int>()

    /**
     * 已选索引临时存储
     */
    private val selectedFilterModelMapTmp = mutableMapOf<Int, Int>()

    /**
     * 是否选中全部品牌(不限品牌)
     */
    private var unlimitedBrandsSelected: Boolean = false

    /**
     * 是否点击过重置，筛选面板关闭时据此刷新列表
     */
    var isResetFlag: Boolean = false

    /**
     * 获取当前分类下的品牌列表
     */
    private fun getCurrentBrands(): List<ModelListBean.BrandsBean>? {
        // With sub-categories the brands belong to the checked sub-category, so this yields null
        // until one is checked; a model without sub-categories supplies its own brands.
        return if (checkedModelBean?.hasSubCategories() == true) {
            checkedSubCategoryBean?.brands
        } else {
            checkedModelBean?.brands
        }
    }

    /**
     * 绑定二级分类数据
     */
    private fun bindSubCategories(
        binding: LayoutProductSearchShFilterModelBinding,
        subCategoryAdapter: SearchFilterSubCategoryAdapter,
        brandAdapter: SearchFilterBrandAdapter,
        productAdapter: SearchFilterProductAdapter
    ) {
        // Besides showing the row, this re-marks the flags so only the checked sub-category
        // appears selected, and tells the product list to add top margin while the row is visible.
        if (checkedModelBean?.hasSubCategories() == true) {
            // 显示二级分类
            binding.llSubCategory.visibility = View.VISIBLE
            val subCategoryList = checkedModelBean!!.subCategories
            subCategoryList.forEach { it.setSelected(false) }
            checkedSubCategoryBean?.setSelected(true)
            productAdapter.needMarginTop = true

            subCategoryAdapter.setSubCategoryList(subCategoryList)
            subCategoryAdapter.setItemCheckedListener { position: Int ->
                selectSubCategoryAt(position, brandAdapter, productAdapter)
            }
        } else {
            // 隐藏二级分类
            binding.llSubCategory.visibility = View.GONE
            // Clearing the checked sub-category keeps getCurrentBrands reading the model's own
            // brands.
            checkedSubCategoryBean = null
            productAdapter.needMarginTop = false
            subCategoryAdapter.setSubCategoryList(null)
        }
    }

    /**
     * 彻底重置所有选择状态
     */
    fun resetSelectionIndexes() {
        // All four slots are written as -1 rather than removed, so the map is no longer empty and
        // hasSelection returns true once modelListBeans is set, even though nothing is chosen.
        selectedFilterModelMap[0] = -1
        selectedFilterModelMap[1] = -1
        selectedFilterModelMap[2] = -1
        selectedFilterModelMap[3] = -1
    }

    fun clearCheckedBeans() {
        // Only drops the resolved beans; the index maps are left as they are, so a later
        // restoreSelection rebuilds the beans from them.
        checkedModelBean = null
        checkedSubCategoryBean = null
        checkedBrandBean = null
        checkedProductBean = null
    }

    /**
     * 清除所有商品的选中状态
     */
    private fun clearProductSelections() {
        // Only the products of the currently checked brand are unmarked, so callers that change
        // the brand must assign checkedBrandBean first.
        checkedBrandBean?.convertedProducts?.forEach { it.setSelected(false) }
    }

    /**
     * 查找匹配筛选条件的商品
     */
    private fun findMatchingProduct(
        brands: List<ModelListBean.BrandsBean>,
        action: (brandIdx: Int, brand: ModelListBean.BrandsBean, productIdx: Int, product: ModelListBean.BrandsBean.ProductsBean) -> Unit
    ): Boolean {
        // Walks brands in order and stops at the first matching product, so the lowest brand index
        // and then the lowest product index win; the return inside the inline forEachIndexed
        // leaves this method, not just the lambda.
        brands.forEachIndexed { brandIdx, brand ->
            if (brand.brandId != 0) {
                // Brands with id 0 (the unlimited entry elsewhere in this class) are skipped, as
                // are title rows in the converted product list.
                brand.convertedProducts.forEachIndexed { productIdx, product ->
                    if (product.itemType != SearchFilterProductAdapter.ItemType.TYPE_TITLE.value) {
                        if (matchesFilter(product)) {
                            action(brandIdx, brand, productIdx, product)
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * 检查商品是否匹配筛选条件
     */
    private fun matchesFilter(product: ModelListBean.BrandsBean.ProductsBean): Boolean {
        // An empty identifier set matches nothing, so applyModelList cannot pick the first product
        // when no identifiers were given.
        if (mHspid.isEmpty()) return false

        // Every identifier must appear in pidList. Example: identifiers {"a","b"} against pidList
        // ["b","c","a"] match; against ["a","c"] the check fails at "b".
        mHspid.forEach { (filterIdentifier, _) ->
            var found = false
            for (productIdentifier in product.pidList) {
                if (filterIdentifier == productIdentifier) {
                    found = true
                    break
                }
            }
            if (!found) return false
        }
        return true
    }

    /**
     * 使用已有的筛选标识填充筛选列表
     * @param modelListBeans 机型列表
     * @param mProductCollItems 兼容旧版筛选标识
     */
    fun applyModelList(
        modelListBeans: List<ModelListBean>,
        mProductCollItems: List<String>?
    ) {
        // Cleared first so that an empty map after the loop shows no product matched, since the
        // match action is the only place that writes it.
        selectedFilterModelMap.clear()
        if (mHspid.isEmpty()) {
            inflateFilterViewLegacy(mProductCollItems)
            return
        }

        // Loops over the parameter, while the legacy fallback reads the modelListBeans property.
        // Models are scanned in order and the first model holding a match wins.
        for ((modelIndex, model) in modelListBeans.withIndex()) {
            var found = false

            if (model.hasSubCategories()) {
                for ((subIdx, subCategory) in model.subCategories.withIndex()) {
                    // For a model with sub-categories each sub-category's brand list is searched
                    // in turn; brand and product indices are relative to that sub-category.
                    if (findMatchingProduct(subCategory.brands) { brandIdx, brand, productIdx, product ->
                            selectedFilterModelMap[3] = productIdx
                            checkedProductBean = product
                            selectedFilterModelMap[2] = brandIdx
                            checkedBrandBean = brand
                            selectedFilterModelMap[1] = subIdx
                            checkedSubCategoryBean = subCategory
                        }) {
                        found = true
                        break
                    }
                }
            } else {
                found = findMatchingProduct(model.brands) { brandIdx, brand, productIdx, product ->
                    selectedFilterModelMap[3] = productIdx
                    checkedProductBean = product
                    selectedFilterModelMap[2] = brandIdx
                    checkedBrandBean = brand
                    // Without sub-categories the sub-category slot is set to -1 explicitly.
                    selectedFilterModelMap[1] = -1
                    checkedSubCategoryBean = null
                }
            }

            // The category slot is written only on a match, so the map ends up with all four keys
            // or none.
            if (found) {
                selectedFilterModelMap[0] = modelIndex
                checkedModelBean = model
                break
            }
        }

        // 保留旧逻辑作为后备方案
        if (selectedFilterModelMap.isEmpty()) {
            // Reached when the scan found nothing; the legacy path overwrites all four slots with
            // -1 before it tries to match.
            inflateFilterViewLegacy(mProductCollItems)
        }
    }

    /**
     * 兼容旧版填充筛选列表逻辑
     */
    private fun inflateFilterViewLegacy(filterBrandIdentifiers: List<String>?) {
        // Starting from all -1 means an empty or unmatched id list still leaves a complete map
        // meaning no selection.
        resetSelectionIndexes()
        if (filterBrandIdentifiers.isNullOrEmpty()) return

        // The first entry is read as a category id, the optional second as a brand id.
        val filterCategoryIdentifier = filterBrandIdentifiers[0]
        val filterBrandIdentifier = filterBrandIdentifiers.getOrNull(1)

        // forEachIndexed does not stop at a match, so if several models share the category id the
        // last one decides. The regex check requires an integer-looking string before parsing.
        modelListBeans?.forEachIndexed { modelIdx, model ->
            if (RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", filterCategoryIdentifier) &&
                filterCategoryIdentifier.parseInt() == model.categoryId
            ) {
                selectedFilterModelMap[0] = modelIdx
                checkedModelBean = model

                val brands = if (model.hasSubCategories()) {
                    // A non-zero default sub-category id takes precedence; indexOfFirst yields -1
                    // when it is absent, which is stored as is and leaves checkedSubCategoryBean
                    // null.
                    val subIdx = if (defaultSubCategoryId != 0) {
                        model.subCategories.indexOfFirst { it.categoryId == defaultSubCategoryId }
                    } else {
                        // Otherwise the first sub-category containing the brand id is chosen, and
                        // the brand slot is recorded as a side effect of that search.
                        model.subCategories.indexOfFirst { subCategory ->
                            findBrandById(
                                filterBrandIdentifier.parseInt(),
                                subCategory.brands
                            )
                            { brandIdx, brand ->
                                selectedFilterModelMap[2] = brandIdx
                                checkedBrandBean = brand
                            }
                        }
                    }
                    selectedFilterModelMap[1] = subIdx
                    val subCategory = model.subCategories.getOrNull(subIdx)
                    checkedSubCategoryBean = subCategory
                    // The brand is then looked up in the chosen subcategory's brand list.
                    subCategory?.brands
                } else {
                    model.brands
                }

                // If the brand is not found in the resolved list, the brand slot keeps whatever
                // the earlier search left, which may be -1.
                findBrandById(filterBrandIdentifier.parseInt(), brands)
                { brandIdx, brand ->
                    selectedFilterModelMap[2] = brandIdx
                    checkedBrandBean = brand
                }
            }
        }
    }

    /**
     * 根据品牌id查找品牌
     */
    private fun findBrandById(
        brandId: Int,
        brands: List<ModelListBean.BrandsBean>?,
        action: (brandIdx: Int, brand: ModelListBean.BrandsBean?) -> Unit
    ): Boolean {
        // Returns false for a null or empty list without calling action; otherwise the first brand
        // with an equal id is reported and the search stops.
        if (brands.isNullOrEmpty()) return false

        brands.forEachIndexed { brandIdx, brand ->
            if (brandId == brand.brandId) {
                action(brandIdx, brand)
                return true
            }
        }
        return false
    }

    /**
     * 设置筛选器视图
     */
    fun setupView(binding: LayoutProductSearchShFilterModelBinding, onConfirm: (List<String>?) -> Unit) {
        // Must run before the adapters are filled: it copies the committed indices into the
        // pending map and resolves the checked beans that the lists below read.
        restoreSelection()

        val categoryAdapter = SearchFilterCategoryAdapter()
        binding.rvCategory.adapter = categoryAdapter

        val subCategoryAdapter = SearchFilterSubCategoryAdapter()
        binding.rvSubCategory.adapter = subCategoryAdapter

        val brandAdapter = SearchFilterBrandAdapter()
        binding.rvBrand.adapter = brandAdapter

        val productAdapter = SearchFilterProductAdapter()
        binding.rvProduct.adapter = productAdapter

        // The adapters are created anew on each call. A category tap goes through selectCategoryAt
        // with isTemp false, so it commits at once.
        categoryAdapter.setList(modelListBeans)
        categoryAdapter.itemCheckedListener = { position: Int ->
            selectCategoryAt(position, false, binding, subCategoryAdapter, brandAdapter, productAdapter)
        }

        bindSubCategories(binding, subCategoryAdapter, brandAdapter, productAdapter)

        brandAdapter.setList(getCurrentBrands())
        brandAdapter.itemCheckedListener = { position: Int ->
            selectBrandAt(position, productAdapter)
        }

        productAdapter.updateBrand(checkedBrandBean, unlimitedBrandsSelected)
        // Toggles unlimited mode unless the checked product is the placeholder (hsproductid 0);
        // with no checked product the toggle still runs.
        productAdapter.onUnlimitedBrandClick = {
            if (checkedProductBean?.hsproductid != 0) {
                toggleProductSelection(productAdapter)
            }
        }
        productAdapter.itemCheckedListener = { position: Int ->
            selectProductAt(position, productAdapter)
        }

        // After a 100 ms delay, scrolls to the committed brand and product indices; an index of 0
        // or below needs no scroll.
        binding.confirm.postDelayed({
            val brandIdx = getSelectedIndex(IDX_BRAND)
            val productIdx = getSelectedIndex(IDX_PRODUCT)
            if (brandIdx > 0) binding.rvBrand.scrollToPosition(brandIdx)
            if (productIdx > 0) binding.rvProduct.scrollToPosition(productIdx)
        }, 100)

        // Reset clears only the pending product choice; category, sub-category and brand stay.
        // isResetFlag is set here and is not cleared anywhere in this class.
        binding.reset.setOnClickListener {
            selectedFilterModelMapTmp[IDX_PRODUCT] = -1
            checkedProductBean = null
            isResetFlag = true
            unlimitedBrandsSelected = checkedBrandBean?.brandId == 0
            productAdapter.selectContentItems()
        }

        binding.confirm.setOnClickListener {
            applyFilter(onConfirm, productAdapter)
        }
    }

    /**
     * 选中分类
     */
    private fun selectCategoryAt(
        position: Int,
        isTemp: Boolean = false,
        binding: LayoutProductSearchShFilterModelBinding? = null,
        subCategoryAdapter: SearchFilterSubCategoryAdapter? = null,
        brandAdapter: SearchFilterBrandAdapter? = null,
        productAdapter: SearchFilterProductAdapter? = null
    ) {
        // A new category resets the lower levels in the pending map: no sub-category, first brand,
        // no product.
        selectedFilterModelMapTmp[0] = position
        selectedFilterModelMapTmp[1] = -1
        selectedFilterModelMapTmp[2] = 0
        selectedFilterModelMapTmp[3] = -1

        // Outside temp mode the pending map is committed before the sub-category and product slots
        // are filled below; that is why slot 1 is also written to the committed map, while a
        // placeholder product chosen later is recorded only in the pending map.
        if (!isTemp) {
            restoreSelectionState(true)
        }

        // Brand flags are cleared on the model's own brand list; sub-category brand flags are
        // cleared further down.
        checkedModelBean = modelListBeans?.getOrNull(position)?.also {
            it.brands?.forEach { brand -> brand.setSelected(false) }
        }

        if (checkedModelBean?.hasSubCategories() == true) {
            val subCategories = checkedModelBean!!.subCategories
            selectedFilterModelMapTmp[1] = 0
            if (!isTemp) selectedFilterModelMap[1] = 0
            checkedSubCategoryBean = subCategories.getOrNull(0)
            subCategories.forEach { it.setSelected(false) }
            checkedSubCategoryBean?.setSelected(true)
            checkedSubCategoryBean?.brands?.forEach { it.setSelected(false) }
        } else {
            checkedSubCategoryBean = null
        }

        // Rebinding happens only when all UI parts are passed, as from setupView;
        // selectCategoryById without a binding changes state only.
        if (binding != null && subCategoryAdapter != null && brandAdapter != null && productAdapter != null) {
            bindSubCategories(binding, subCategoryAdapter, brandAdapter, productAdapter)
        }

        // The first brand of the new level becomes checked; when it is the unlimited entry (id 0)
        // its placeholder product is preselected into the pending map.
        checkedBrandBean = getCurrentBrands()?.getOrNull(0)
        checkedProductBean = null
        clearProductSelections()
        checkedBrandBean?.setSelected(true)

        if (checkedBrandBean?.brandId == 0) {
            unlimitedBrandsSelected = true
            selectFirstContentProduct(true)
        } else {
            unlimitedBrandsSelected = false
        }

        // The adapter calls are null-safe, so the method also works without UI.
        brandAdapter?.setList(getCurrentBrands())
        productAdapter?.updateBrand(checkedBrandBean, unlimitedBrandsSelected)
    }

    /**
     * 选中二级分类
     */
    private fun selectSubCategoryAt(
        position: Int,
        brandAdapter: SearchFilterBrandAdapter,
        productAdapter: SearchFilterProductAdapter
    ) {
        // Same shape as a category change one level down, but it touches only the pending map.
        selectedFilterModelMapTmp[1] = position
        selectedFilterModelMapTmp[2] = 0
        selectedFilterModelMapTmp[3] = -1

        checkedSubCategoryBean = checkedModelBean?.subCategories?.getOrNull(position)
        checkedSubCategoryBean?.brands?.forEach { it.setSelected(false) }
        checkedBrandBean = getCurrentBrands()?.getOrNull(0)
        checkedProductBean = null
        clearProductSelections()
        checkedBrandBean?.setSelected(true)

        if (checkedBrandBean?.brandId == 0) {
            unlimitedBrandsSelected = true
            selectFirstContentProduct(true)
        } else {
            unlimitedBrandsSelected = false
        }

        brandAdapter.setList(getCurrentBrands())
        productAdapter.updateBrand(checkedBrandBean, unlimitedBrandsSelected)
    }

    /**
     * 选中品牌
     */
    private fun selectBrandAt(position: Int, productAdapter: SearchFilterProductAdapter) {
        // Any brand tap drops the product choice; selectFirstContentProduct then preselects the
        // brand's placeholder product if it has one, whether or not the brand is the unlimited
        // entry.
        selectedFilterModelMapTmp[2] = position
        checkedBrandBean = getCurrentBrands()?.getOrNull(position)
        checkedProductBean = null
        selectedFilterModelMapTmp[3] = -1
        clearProductSelections()

        unlimitedBrandsSelected = checkedBrandBean?.brandId == 0
        selectFirstContentProduct(true)

        productAdapter.updateBrand(checkedBrandBean, unlimitedBrandsSelected)
    }

    /**
     * 选中商品
     */
    private fun selectProductAt(position: Int, productAdapter: SearchFilterProductAdapter) {
        // Position -1 clears the product; an out-of-range position also yields null through
        // getOrNull.
        selectedFilterModelMapTmp[IDX_PRODUCT] = position

        checkedProductBean = if (position == -1) null else productAdapter.data.getOrNull(position)

        // A real product (hsproductid non-zero) ends unlimited mode; a null or placeholder product
        // is handled like a tap on the unlimited header.
        if (checkedProductBean != null && checkedProductBean?.hsproductid != 0) {
            unlimitedBrandsSelected = false
            productAdapter.updateHeaderStyle(false)
        } else {
            toggleProductSelection(productAdapter)
        }
    }

    /**
     * 切换全部商品选中状态
     */
    private fun toggleProductSelection(productAdapter: SearchFilterProductAdapter) {
        // Turning unlimited off only changes the header style and keeps the current product;
        // turning it on drops the product and selects the placeholder in the pending map.
        if (unlimitedBrandsSelected) {
            unlimitedBrandsSelected = false
            productAdapter.updateHeaderStyle(false)
        } else {
            unlimitedBrandsSelected = true
            checkedProductBean = null
            selectedFilterModelMapTmp[IDX_PRODUCT] = -1
            clearProductSelections()
            selectFirstContentProduct(true)
            productAdapter.updateBrand(checkedBrandBean, unlimitedBrandsSelected, false)
        }
    }

    /**
     * 选择第一个有效商品
     */
    private fun selectFirstContentProduct(isTmp: Boolean = false) {
        // The placeholder is the first content row with hsproductid 0; isTmp decides which map
        // records its index. If the brand has none, nothing changes.
        checkedBrandBean?.convertedProducts?.forEachIndexed { position, product ->
            if (product.itemType == SearchFilterProductAdapter.ItemType.TYPE_CONTENT.value && product.hsproductid == 0) {
                product.setSelected(true)
                checkedProductBean = product
                if (isTmp) {
                    selectedFilterModelMapTmp[IDX_PRODUCT] = position
                } else {
                    selectedFilterModelMap[IDX_PRODUCT] = position
                }
                return
            }
        }
    }

    /**
     * 应用筛选条件
     */
    private fun applyFilter(
        onConfirm: (List<String>?) -> Unit,
        productAdapter: SearchFilterProductAdapter
    ) {
        // The default sub-category id is used only until a confirm; after that the legacy path
        // picks sub-categories by brand again.
        defaultSubCategoryId = 0
        restoreSelectionState(true)

        // A -1 category or brand slot becomes 0, so a confirm resolves the first category and
        // brand when none was chosen.
        if (selectedFilterModelMap[0] == -1) selectedFilterModelMap[0] = 0
        if (selectedFilterModelMap[2] == -1) selectedFilterModelMap[2] = 0

        checkedModelBean = modelListBeans?.getOrNull(selectedFilterModelMap[0] ?: 0)
        checkedSubCategoryBean = if (checkedModelBean?.hasSubCategories() == true) {
            // A -1 sub-category index is clamped to 0 by maxOf.
            val subIndex = selectedFilterModelMap[1] ?: 0
            checkedModelBean?.subCategories?.getOrNull(maxOf(0, subIndex))
        } else {
            null
        }

        checkedBrandBean = getCurrentBrands()?.getOrNull(selectedFilterModelMap[2] ?: 0)
        // Both confirm flags are set here only.
        isConfirmed = true
        isConfirmedAfterSearchTypeChanged = true

        if (selectedFilterModelMap[3] != -1) {
            // The product index is resolved against productAdapter.data, the list the panel shows,
            // not against checkedBrandBean; a product with an empty pidList is reported as null,
            // like no product.
            checkedProductBean = productAdapter.data.getOrNull(selectedFilterModelMap[3]!!)

            if (!checkedProductBean?.pidList.isNullOrEmpty()) {
                onConfirm.invoke(checkedProductBean?.pidList)
            } else {
                onConfirm.invoke(null)
            }
        } else {
            onConfirm.invoke(null)
        }
    }

    /**
     * 检查是否有筛选条件被选中
     */
    fun hasSelection(): Boolean {
        // Tests only for keys, so a map filled with -1 by resetSelectionIndexes counts as a
        // selection.
        return modelListBeans != null && !selectedFilterModelMap.isEmpty()
    }

    /**
     * 获取筛选名称
     */
    fun getSelectedName(): String? {
        // A missing category slot also reads as -1 here.
        if (getSelectedIndex(0) == -1) return null

        // Precedence: a real product's name, then the name of a brand whose id is not 0, then the
        // sub-category name or, failing that, the category name.
        return when {
            // 选择具体商品
            checkedProductBean != null && checkedProductBean?.hsproductid != 0 ->
                if (checkedProductBean != null) checkedProductBean!!.pname else checkedBrandBean?.brandName
            // 选择品牌
            checkedBrandBean?.brandId != 0 -> checkedBrandBean?.brandName
            // 选择全部商品
            else -> checkedSubCategoryBean?.categoryName ?: checkedModelBean?.categoryName
        }
    }

    /**
     * 获取分类ID与品牌ID组合字符串
     */
    fun getCategoryBrandId(): String {
        // Example: category 5 and brand 12 give "5-12"; with no brand "5"; with no category "0" or
        // "0-12".
        val categoryId = checkedModelBean?.categoryId?.toString() ?: "0"
        return checkedBrandBean?.let { "$categoryId-${it.brandId}" } ?: categoryId
    }

    /**
     * 获取选中分组索引
     */
    fun getSelectedIndex(index: Int): Int {
        // Missing keys read as -1, the same as an explicit nothing-chosen slot.
        return selectedFilterModelMap[index] ?: -1
    }

    /**
     * 重置选择状态
     */
    fun resetSelectionIfEmpty() {
        // Only fills an empty map, so existing indices are left alone.
        if (selectedFilterModelMap.isEmpty()) {
            resetSelectionIndexes()
        }
    }

    /**
     * 通过分类ID选择分类，传入binding时同时刷新UI
     */
    @JvmOverloads
    fun selectCategoryById(cateId: Int, binding: LayoutProductSearchShFilterModelBinding? = null): Boolean {
        // Only the first model with the id is selected, and the selection commits because isTemp
        // is false. With a binding the adapters are taken from the RecyclerViews; if any cast
        // fails, selectCategoryAt skips rebinding sub-categories.
        modelListBeans?.forEachIndexed { index, model ->
            if (cateId == model.categoryId) {
                if (binding == null) {
                    selectCategoryAt(index)
                } else {
                    val subAdapter = binding.rvSubCategory.adapter as? SearchFilterSubCategoryAdapter
                    val brandAdapter = binding.rvBrand.adapter as? SearchFilterBrandAdapter
                    val productAdapter = binding.rvProduct.adapter as? SearchFilterProductAdapter
                    selectCategoryAt(index, false, binding, subAdapter, brandAdapter, productAdapter)
                }
                return true
            }
        }
        return false
    }

    /**
     * 恢复/保存选择状态
     */
    fun restoreSelectionState(isSet: Boolean): Boolean {
        var hasChanged = true
        // With isSet the pending map replaces the committed one and true is returned. Otherwise
        // this acts as a cancel: if any of the four slots differ, restoreSelection copies the
        // committed indices back over the pending ones and rebuilds the beans, and the result
        // tells whether anything was discarded.
        if (isSet) {
            selectedFilterModelMap.clear()
            selectedFilterModelMap.putAll(selectedFilterModelMapTmp)
        } else {
            hasChanged = selectedFilterModelMap[0] != selectedFilterModelMapTmp[0] ||
                        selectedFilterModelMap[1] != selectedFilterModelMapTmp[1] ||
                        selectedFilterModelMap[2] != selectedFilterModelMapTmp[2] ||
                        selectedFilterModelMap[3] != selectedFilterModelMapTmp[3]
            if (hasChanged) {
                restoreSelection()
            }
        }
        return hasChanged
    }

    /**
     * 获取品牌ID字符串
     */
    fun getBrandIdString(): String {
        // Returns "0" when no brand is checked.
        return checkedBrandBean?.brandId?.toString() ?: "0"
    }

    /**
     * 获取分类ID
     */
    fun getCategoryIdOrDefault(): Int {
        // Returns the checked category id (0 if the bean is missing) when a category index is set,
        // otherwise the index itself, so -1 for nothing chosen.
        return if (getSelectedIndex(0) >= 0) checkedModelBean?.categoryId ?: 0 else getSelectedIndex(0)
    }

    /**
     * 设置筛选HSPID
     */
    fun setHspids(hspids: List<String>) {
        // Identifiers are stored as keys mapped to themselves; duplicates collapse and insertion
        // order is kept, so ["a","b","a"] gives "a,b" from getHspidsString.
        mHspid.clear()
        hspids.forEach { hspid ->
            mHspid[hspid] = hspid
        }
    }

    /**
     * 设置默认二级分类ID
     */
    fun setDefaultSubCategoryId(subCategoryId: Int) {
        this.defaultSubCategoryId = subCategoryId
    }

    /**
     * 获取分隔符分组名称
     */
    @JvmOverloads
    fun buildSelectionLabel(separator: String = "·"): String {
        // Example: category "Phones", no sub-category, brand "X" and no product give "Phones·X"
        // with the default separator; sub-category and product parts are added only when set.
        return buildString {
            append(checkedModelBean?.categoryName)

            if (checkedSubCategoryBean != null) {
                append(separator)
                append(checkedSubCategoryBean?.categoryName)
            }

            append(separator)
            append(checkedBrandBean?.brandName)

            if (checkedProductBean != null) {
                append(separator)
                append(checkedProductBean?.pname)
            }
        }
    }

    /**
     * 获取筛选标识集合字符串
     */
    fun getHspidsString(): String {
        return mHspid.keys.joinToString(",")
    }

    /**
     * 复制筛选内容数据
     */
    fun fillFilterBean(filterBean: ProSearchFilterBean) {
        // Hands over a new list of the identifiers, so later changes to mHspid do not reach the
        // bean.
        filterBean.setHspid(mHspid.keys.toCollection(ArrayList()))
    }

    /**
     * 还原筛选内容数据
     */
    private fun restoreSelection() {
        // Pending state starts as a copy of committed state, discarding any uncommitted taps.
        selectedFilterModelMapTmp.clear()
        selectedFilterModelMapTmp.putAll(selectedFilterModelMap)

        // 恢复机型分类
        checkedModelBean = modelListBeans?.getOrNull(
            selectedFilterModelMap[0] ?: 0
        ) ?: modelListBeans?.getOrNull(0)

        // 恢复二级分类
        checkedSubCategoryBean = if (checkedModelBean?.hasSubCategories() == true) {
            // 先尝试恢复已保存的选择
            checkedModelBean!!.subCategories.getOrNull(selectedFilterModelMap[1] ?: -1)
                // 如果没有保存的选择或保存的索引无效，则默认选择第一个
                ?: checkedModelBean!!.subCategories.getOrNull(0)
        } else null

        // 恢复品牌
        checkedBrandBean = getCurrentBrands()?.getOrNull(selectedFilterModelMap[2] ?: 0)
            ?: getCurrentBrands()?.getOrNull(0)

        // 更新选中状态
        modelListBeans?.forEach { it.setSelected(false) }
        // Flags are reset at every level and set on the resolved beans, which may be fallbacks
        // (first category, sub-category or brand) when a saved index was -1 or out of range; the
        // index maps are not updated to those fallbacks.
        checkedModelBean?.setSelected(true)

        checkedModelBean?.subCategories?.forEach { it.setSelected(false) }
        checkedSubCategoryBean?.setSelected(true)

        getCurrentBrands()?.forEach { it.setSelected(false) }
        checkedBrandBean?.setSelected(true)

        // 恢复商品
        clearProductSelections()
        checkedProductBean = null

        // A saved product index is resolved against the checked brand's convertedProducts.
        val productIndex = getSelectedIndex(IDX_PRODUCT)
        if (productIndex >= 0) {
            checkedProductBean = checkedBrandBean?.convertedProducts?.getOrNull(productIndex)
            checkedProductBean?.setSelected(true)
        }

        // Without identifiers and without a saved product, the placeholder product is preselected
        // and recorded in both the saved and the temporary map.
        if (checkedProductBean == null && mHspid.isEmpty()) {
            selectFirstContentProduct()
            selectedFilterModelMap[IDX_PRODUCT]?.let { selectedFilterModelMapTmp[IDX_PRODUCT] = it }
        } else {
            // Afterwards unlimited mode is on when the brand is missing or is the id-0 entry and
            // the product is missing or is the placeholder.
            checkedProductBean?.setSelected(true)
        }

        // 更新品牌选择状态
        unlimitedBrandsSelected =
            (checkedBrandBean == null || checkedBrandBean?.brandId == 0) &&
                (checkedProductBean == null || checkedProductBean?.hsproductid == 0)
    }
    /**
     * 检查是否无品牌或机型信息
     */
    fun isNoBrandOrModel(): Boolean {
        // True when either the category or the brand bean is unresolved.
        return checkedModelBean == null || checkedBrandBean == null
    }

    fun getSubCategoryId(): Int{
        // Returns 0 when no sub-category is checked.
        return checkedSubCategoryBean?.categoryId ?: 0
    }

    /**
     * 填充筛选内容数据
     */
    fun inflateFilterView(context: Context, parent: ViewGroup): DialogProductSearchTopFilterModelBinding {
        // Inflated without attaching to parent; the caller adds the view.
        val filterViewBinding = DialogProductSearchTopFilterModelBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        // The filter area gets a fixed 320 dp height with weight 0 instead of sharing space, and
        // the bottom bar loses its bottom margin; the cast requires llFilter to sit in a
        // LinearLayout.
        val filterViewParams = filterViewBinding.layoutModelFilter.llFilter.layoutParams as LinearLayout.LayoutParams
        filterViewParams.weight = 0F
        filterViewParams.height = DensityUtils.dip2px(context, 320F)
        (filterViewBinding.layoutModelFilter.llBottom.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
        return filterViewBinding
    }
}
