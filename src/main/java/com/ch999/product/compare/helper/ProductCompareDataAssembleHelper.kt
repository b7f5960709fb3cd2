/*
 * Turns a list of compared products into the item lists a comparison table renders: a header row,
 * an image row, an info row, then parameter rows whose shape depends on compareType.
 * buildAssembleData first sizes one product column from the screen width. It then orders products
 * into compareList with fixed ones first, and appends a blank placeholder column while fewer than
 * four are present. The private row builders read compareList and productWidth, so they only give
 * correct output after buildAssembleData has set both in the same call. Every parameter row takes
 * the first product's groups and items as the template and looks up the same group and item
 * positions in each other product.
 */
package com.ch999.product.compare.helper

import android.content.Context
import android.view.ViewGroup
import com.ch999.lib.common.extension.dpToPx
import com.ch999.product.R
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareAssembleData
import com.ch999.product.compare.model.data.ProductCompareData
import com.ch999.product.compare.model.data.ProductCompareDividerData
import com.ch999.product.compare.model.data.ProductCompareExpandData
import com.ch999.product.compare.model.data.ProductCompareParamCellData
import com.ch999.product.compare.model.data.ProductCompareParamData
import com.ch999.product.compare.model.data.ProductCompareProductFixedHeaderData
import com.ch999.product.compare.model.data.ProductCompareProductImageData
import com.ch999.product.compare.model.data.ProductCompareProductInfoData
import com.ch999.product.compare.model.data.ProductCompareProductParamCellContainerData
import com.ch999.product.compare.model.data.ProductCompareProductParamContainerData
import com.ch999.product.compare.model.data.ProductCompareProductParamGroupData
import com.ch999.product.compare.model.data.SecondProductCompareParamsData
import com.ch999.product.compare.model.data.SecondProductCompareProductParamContainerData
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlin.math.roundToInt
import app.copy.DataCopyUtil

/**
 * Keeps per-call state (compareList, productWidth) in fields, so one instance builds one table at
 * a time; each non-empty buildAssembleData call clears and replaces the previous state.
 */
@Suppress("PrivatePropertyName")
class ProductCompareDataAssembleHelper(val context: Context) {

    /**
     * Pixel heights of the three top rows, converted from dp when the companion is first used;
     * each is passed both to that row's cells and to its leading divider.
     */
    companion object {
        val FIXED_HEADER_HIGH = 35.dpToPx()
        val PRODUCT_IMAGE_HIGH = 60.dpToPx()
        val PRODUCT_INFO_HIGH = 110.dpToPx()
    }

    /**
     * Dimension lookups are deferred until first use, so resources are read only when a table is
     * actually built.
     */
    private val commonDivider by lazy { context.resources.getDimensionPixelSize(R.dimen.product_compare_common_divider) }
    private val fixedWidth by lazy { context.resources.getDimensionPixelSize(R.dimen.product_compare_fixed_width) }
    private val groupHeight by lazy { context.resources.getDimensionPixelSize(R.dimen.product_compare_group_title_height) }

    /**
     * Overwritten on every non-empty build; this default is kept only by an instance that has
     * never built anything.
     */
    private var productWidth = 100.dpToPx()

    /**
     * Column order for every row: fixed products first, then the rest, then an optional
     * placeholder column at the end.
     */
    private val compareList = ArrayList<ProductCompareData>()

    fun buildAssembleData(
        list: List<ProductCompareData>?,
        compareType: Int,
        isSecond: Boolean
    ): ProductCompareAssembleData {
        // Null or empty input returns an empty result and leaves compareList and productWidth from
        // any earlier call untouched.
        if (list.isNullOrEmpty()) {
            return ProductCompareAssembleData()
        }
        val dm = context.resources.displayMetrics
        // Width depends on the input list size, not on compareList after a placeholder is added.
        // Example with a 1080 px screen and fixedWidth 300: one product gives (1080-300)/2 = 390,
        // and two or more give 780/2.3 = 339.13, rounded to 339.
        productWidth = if (compareType == 1) {
            if (list.size == 1)
                (dm.widthPixels - fixedWidth) / 2
            else ((dm.widthPixels - fixedWidth) / 2.3f).roundToInt()
        } else {
            // In the multi-product case two common dividers are subtracted. With commonDivider 20
            // on a 1080 px screen that is 1040/2.3 = 452.17, rounded to 452, while a single
            // product gives (1080-20)/2 = 530.
            if (list.size == 1)
                (dm.widthPixels - commonDivider) / 2
            else ((dm.widthPixels - commonDivider - commonDivider) / 2.3f).roundToInt()
        }
        compareList.clear()
        // partition keeps the original relative order within each half, so fixed products stay in
        // input order ahead of the unfixed ones.
        val (fixedDataList, unfixedDataList) = list.partition { it.fixed }
        compareList.addAll(fixedDataList + unfixedDataList)
        // A placeholder is appended only while fewer than four columns exist; with four or more,
        // none is added. compareList[0] cannot fail because the input was checked to be non-empty.
        if (compareList.size < 4) {
            // The placeholder is a JSON copy of the first product, so it keeps the group and item
            // layout the row builders index into. Its values are then replaced with dash text, and
            // it is marked as added and unfixed.
            compareList.add(DataCopyUtil.copyViaJson(compareList[0]).apply {
                isAdd = true
                params?.forEach { group ->
                    group.items?.forEach { item ->
                        item.value = if (compareType == 1) "--" else "-"
                    }
                }
                fixed = false
                // Second-style params are blanked only for compareType 2, the only type whose rows
                // read secondParams.
                if (compareType == 2) {
                    secondParams?.forEach { group ->
                        group.items?.forEach { item ->
                            item.type = 0
                            item.value = ""
                            item.value2 = ""
                        }
                    }
                }
                // With productInfo cleared, the placeholder's image and info cells get a null
                // image path, ppid and link.
                productInfo = null
            })
        }
        // Any compareType other than 1 puts a leading divider before each top row. The header's
        // first flag is true only when more than two columns exist and the column is a real
        // product. The info hint count is 4 - size + 1, so two products plus the placeholder give
        // size 3 and a count of 2.
        return ProductCompareAssembleData(
            buildItemColumns(compareType != 1, FIXED_HEADER_HIGH) { result, item, fixed ->
                result.add(
                    ProductCompareProductFixedHeaderData(
                        item.id,
                        compareList.size > 2 && !item.isAdd,
                        productWidth,
                        FIXED_HEADER_HIGH,
                        fixed,
                        item.isAdd
                    )
                )
            },
            buildItemColumns(compareType != 1, PRODUCT_IMAGE_HIGH) { result, item, fixed ->
                result.add(
                    ProductCompareProductImageData(
                        productWidth,
                        PRODUCT_IMAGE_HIGH,
                        item.productInfo?.imagePath,
                        item.productInfo?.ppid,
                        item.isAdd,
                        fixed,
                        item.productInfo?.link
                    )
                )
            },
            buildItemColumns(compareType != 1, PRODUCT_INFO_HIGH) { result, item, fixed ->
                result.add(
                    ProductCompareProductInfoData(
                        productWidth,
                        PRODUCT_INFO_HIGH,
                        item.productInfo,
                        item.isAdd,
                        if (item.isAdd) "还可添加${4 - compareList.size + 1}个商品" else null,
                        fixed,
                        item.productInfo?.link
                    )
                )
            },
            when (compareType) {
                // Any compareType other than 0 and 2, including 1, falls through to
                // buildParamRows.
                0 -> buildContrastFineRows()
                2 -> buildSecondParamRows()
                else -> buildParamRows()
            }
        )
    }

    /**
     * For each non-empty group of the first product, emits a group title row followed by one
     * container row per item, each holding one cell per column in compareList order. These rows
     * have no leading divider, and headerWidth is 0.
     */
    private fun buildParamRows(): MutableList<MultiItemEntity> {
        val paramRowList = mutableListOf<MultiItemEntity>()
        compareList.getOrNull(0)?.params?.forEachIndexed { groupPosition, group ->
            if (group.items.isNullOrEmpty()) {
                return@forEachIndexed
            }
            paramRowList.add(ProductCompareProductParamGroupData(group, buildDividers(false), false))
            val params = mutableListOf<MultiItemEntity>()
            group.items?.forEachIndexed { paramIndex, _ ->
                val paramValues = mutableListOf<ProductCompareParamCellData>()
                compareList.forEach { currentData ->
                    val currentGroup = currentData.params?.getOrNull(groupPosition)
                    // Because of getOrNull, a product with fewer groups or items than the first
                    // product contributes a cell with a null param instead of throwing.
                    val currentParam = currentGroup?.items?.getOrNull(paramIndex)
                    paramValues.add(
                        ProductCompareParamCellData(
                            currentParam,
                            productWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        hasEqBehind = false,
                        isContrastFine = false,
                        isAdd = currentData.isAdd,
                        fixed = currentData.fixed
                    )
                    )
                }
                params.add(
                    ProductCompareProductParamCellContainerData(
                        group.groupId,
                        params = paramValues,
                        productWidth = productWidth,
                        headerWidth = 0
                    )
                )
            }
            paramRowList.addAll(params)
        }
        return paramRowList
    }

    /**
     * Follows the same group-then-items traversal as buildParamRows, but over secondParams, with a
     * leading common divider in each row and title dividers. After each group flagged isAppearance
     * it may append an expand row.
     */
    private fun buildSecondParamRows(): MutableList<MultiItemEntity> {
        val paramRowList = mutableListOf<MultiItemEntity>()
        compareList.getOrNull(0)?.secondParams?.forEachIndexed { groupPosition, group ->
            if (group.items.isNullOrEmpty()) {
                return@forEachIndexed
            }
            paramRowList.add(ProductCompareProductParamGroupData(group, dividerList = buildDividers(true), false))
            val params = mutableListOf<MultiItemEntity>()
            group.items?.forEachIndexed { paramIndex, _ ->
                val paramValues = mutableListOf<MultiItemEntity>()
                compareList.forEachIndexed { index, currentData ->
                    if (index == 0) {
                        paramValues.add(
                            ProductCompareDividerData(
                                dividerSize = commonDivider,
                                minHeight = ViewGroup.LayoutParams.MATCH_PARENT,
                                hasEqBehind = currentData.fixed
                            )
                        )
                    }
                    val currentGroup = currentData.secondParams?.getOrNull(groupPosition)
                    val currentParam = currentGroup?.items?.getOrNull(paramIndex)
                    // Cells are added only for types in STYLE_SECOND_COLLECTION, so a row may hold
                    // fewer cells than there are columns; a missing param passes a null type to
                    // contains.
                    if (BaseCompareData.STYLE_SECOND_COLLECTION.contains(currentParam?.type)) {
                        paramValues.add(
                            SecondProductCompareParamsData(
                                currentParam,
                                productWidth,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                        hasEqBehind = false,
                        isContrastFine = false,
                        isAdd = currentData.isAdd,
                        fixed = currentData.fixed
                    )
                        )
                    }
                }
                params.add(
                    SecondProductCompareProductParamContainerData(
                        group.groupId,
                        params = paramValues,
                        productWidth = productWidth
                    )
                )
            }
            paramRowList.addAll(params)
            // 获取需要支持展开折叠的数量
            if (group.isAppearance) {
                var expandCount = 0
                params.forEach {
                    val paramList = it
                    if (paramList is SecondProductCompareProductParamContainerData) {
                        // Placeholder cells are excluded, so only real products take part in the
                        // comparison.
                        val filterSecondParamList = paramList.params
                            ?.filterIsInstance<SecondProductCompareParamsData>()
                            ?.filter { !it.isAdd } ?: emptyList()
                        // 对比的对象中是否包含不参与折叠的参数类型
                        val hasMultiCurrency =
                            filterSecondParamList.mapNotNull { it.params }.map { it.type }
                                .contains(2) ||
                                    filterSecondParamList.mapNotNull { it.params }.map { it.type }
                                        .contains(3) ||
                                    filterSecondParamList.mapNotNull { it.params }.map { it.type }
                                        .contains(5)
                        val filterValues =
                            filterSecondParamList.mapNotNull { it.params }.map { it.values }
                        // A row collapses only if all of these hold: at least two real cells
                        // remain; each has a non-null param with isNormal set (mapNotNull drops
                        // nulls, so a null param makes the count fall short); none has type 2, 3
                        // or 5; and all values equal the last one. Example: two normal products
                        // with equal values give true, and a lone product always gives false.
                        val isSameValue = if (filterSecondParamList.size > 1) {
                            filterSecondParamList.mapNotNull { it.params }.filter { it.isNormal }.size == filterSecondParamList.size && !hasMultiCurrency && filterValues.all { it == filterValues.lastOrNull() }
                        } else false
                        paramList.supportExpand = isSameValue
                        if (paramList.supportExpand) {
                            expandCount++
                        }
                    }
                }
                // The expand row is added only when at least one row collapses, and it comes after
                // the group's rows.
                if (expandCount > 0) {
                    val groupTitle = "${expandCount}项正常且无差异"
                    paramRowList.add(ProductCompareExpandData(group.groupId, true, groupTitle, false))
                }
            }
        }
        return paramRowList
    }

    /**
     * Works like buildParamRows, but skips groups with no item flagged isContrastFine and skips
     * unflagged items, and each row gets a leading common divider.
     */
    private fun buildContrastFineRows(): MutableList<MultiItemEntity> {
        val paramRowList = mutableListOf<MultiItemEntity>()
        compareList.getOrNull(0)?.params?.forEachIndexed { groupPosition, group ->
            if (group.items.isNullOrEmpty() ||
                group.items?.any { it.isContrastFine } == false
            ) {
                return@forEachIndexed
            }
            paramRowList.add(ProductCompareProductParamGroupData(group, dividerList = buildDividers(true), true))
            val params = mutableListOf<MultiItemEntity>()
            group.items?.forEachIndexed { paramIndex, _ ->
                val paramValues = mutableListOf<MultiItemEntity>()
                if (group.items?.get(paramIndex)?.isContrastFine == false) {
                    return@forEachIndexed
                }
                compareList.forEachIndexed { index, currentData ->
                    if (index == 0) {
                        paramValues.add(
                            ProductCompareDividerData(
                                dividerSize = commonDivider,
                                minHeight = ViewGroup.LayoutParams.MATCH_PARENT,
                                hasEqBehind = currentData.fixed
                            )
                        )
                    }
                    val currentGroup = currentData.params?.getOrNull(groupPosition)
                    val currentParam = currentGroup?.items?.getOrNull(paramIndex)
                    paramValues.add(
                        ProductCompareParamData(
                            currentParam,
                            productWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            hasEqBehind = false,
                            isContrastFine = false,
                            isAdd = currentData.isAdd,
                            fixed = currentData.fixed
                        )
                    )
                }
                params.add(
                    ProductCompareProductParamContainerData(
                        group.groupId,
                        params = paramValues,
                        productWidth = productWidth
                    )
                )
            }
            paramRowList.addAll(params)
        }
        return paramRowList
    }

    /**
     * Runs block once per column in compareList order. When asked, it first places one
     * commonDivider-wide divider with the row's height, so the divider and the cells line up.
     */
    private fun buildItemColumns(
        needAddFirstDivider: Boolean,
        height: Int,
        block: (
            result: MutableList<MultiItemEntity>,
            currentData: ProductCompareData,
            fixed: Boolean
        ) -> Unit
    ): MutableList<MultiItemEntity> {
        val params = mutableListOf<MultiItemEntity>()
        compareList.forEachIndexed { index, currentData ->
            if (needAddFirstDivider && index == 0) {
                params.add(
                    ProductCompareDividerData(
                        dividerSize = commonDivider,
                        minHeight = height,
                        hasEqBehind = currentData.fixed
                    )
                )
            }
            block(params, currentData, currentData.fixed)
        }
        return params
    }

    /**
     * Builds the divider strip for a group title: one divider per column, productWidth wide and
     * groupHeight tall, optionally preceded by a commonDivider-wide one, so its segments match the
     * columns of the rows below. Each divider takes its column's fixed flag.
     */
    private fun buildDividers(addCommonDivider: Boolean): MutableList<ProductCompareDividerData> {
        val height = groupHeight
        return mutableListOf<ProductCompareDividerData>().apply {
            compareList.forEachIndexed { index, currentData ->
                if (addCommonDivider && index == 0) {
                    add(
                        ProductCompareDividerData(
                            dividerSize = commonDivider,
                            minHeight = height,
                            hasEqBehind = currentData.fixed
                        )
                    )
                }
                add(
                    ProductCompareDividerData(
                        dividerSize = productWidth,
                        minHeight = height,
                        hasEqBehind = currentData.fixed
                    )
                )
            }
        }
    }

}
