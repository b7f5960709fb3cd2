/*
 * Works out what picking one spec value means for SKU stock, tips and images. buildCombinations
 * takes one available value from each other group plus the picked value. It expands them with
 * buildCartesianProduct into a single candidate combination and a wider list of combinations. The
 * public state methods match each SkuStandDetailsBean's standDetailIds against those lists with
 * isSameStandIds, ignoring order, and fold the matches into SkuSelectState or SkuImageState.
 * Nothing is kept between calls: every call builds fresh lists.
 */
package com.ch999.jiujibase.util

import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.jiujibase.data.SkuStandDetailsBean
import com.ch999.jiujibase.data.StandardsGroupBean

object SkuCalcUtils {

    /**
     * 获取当前组合下的全量组合和候选组合
     */
    private fun buildCombinations(
        skuGroups: List<SkuGroup>,
        standId: Int,
        detailId: Int,
        type: Int = 0//0为两个组合都需要，1为只需要全量组合，2为只需要精确组合
    ): CombinationResult {
        // 构建SKU组合
        val combinationIdsMap = LinkedHashMap<Int, MutableList<Int>>()
        val candidateMap = LinkedHashMap<Int, MutableList<Int>>()
        // Each group contributes its first available item with a positive detailId whose standId
        // differs from the picked one. Groups with no such item get no entry here.
        skuGroups.forEach { section ->
            section.items.firstOrNull { it.standId != standId && it.isAvailable && it.detailId > 0 }
                ?.let {
                    combinationIdsMap[it.standId] = mutableListOf(it.detailId)
                    candidateMap[it.standId] = mutableListOf(it.detailId)
                }
        }
        // The picked value goes in last, so it is always present in both maps. If its standId was
        // already a key, LinkedHashMap keeps the old position but replaces the list.
        combinationIdsMap[standId] = mutableListOf(detailId)
        candidateMap[standId] = mutableListOf(detailId)

        val candidateCombination = mutableListOf<MutableList<Int>>()
        val possibleCombinationList =
            mutableListOf<MutableList<Int>>()
        // candidateMap holds one id per key and at least the picked standId, so this product gives
        // exactly one combination.
        if (type != 2) {
            buildCartesianProduct(
                candidateMap.values.map { it.toMutableList() },
                mutableListOf(),
                0,
                candidateCombination
            )
        }
        if (type != 1) {
            //再次检测
            if (combinationIdsMap.size != skuGroups.size) {
                skuGroups.forEach {
                    if (it.groupId > 0 && !combinationIdsMap.containsKey(it.groupId)) {
                        combinationIdsMap[it.groupId] = it.items.map { sku -> sku.detailId }
                            .toMutableList()
                    }
                }
            }
            // Example: entries {3:[31], 1:[12]} plus an unfilled group 2 holding [21,22] give
            // [31,12,21] and [31,12,22].
            buildCartesianProduct(
                combinationIdsMap.values.map { it.toMutableList() },
                mutableListOf(),
                0,
                possibleCombinationList
            )
        }
        return CombinationResult(possibleCombinationList, candidateCombination)
    }

    fun getSkuSelectState(
        skuGroups: List<SkuGroup>,
        skuStandDetails: List<SkuStandDetailsBean>?,
        skusBeans: List<ProductSkusBean>?,
        standId: Int,
        detailId: Int,
        tipsList: List<StandardsGroupBean.StandardsDetailBean.TipsBean>
    ): SkuSelectState {
        // Type 2 builds only the wider product; the loop below consumes it by removing each
        // matched entry.
        val combinations = buildCombinations(skuGroups, standId, detailId, 2)
        // The size is read before any removal so both counters are compared with the original
        // total.
        val totalExactCombinationSize = combinations.exactCombinations.size

        var hasUnavailableSku = 0
        var tips = ""
        var tipsSize = 0
        skuStandDetails?.forEach {
            val related = combinations.exactCombinations.firstOrNull { possibleStandardIds ->
                // 不关心顺序的比较
                isSameStandIds(it.standDetailIds, possibleStandardIds)
            }

            if (related != null) {
                if (hasUnavailableSku(skusBeans, it.ppid)) {
                    hasUnavailableSku++
                }
                tipsList.firstOrNull { tip -> it.ppid == tip.ppid }?.let { tip ->
                    tips = tip.content
                    tipsSize++
                }
                // Removing the match keeps a later detail with the same id set from being counted
                // twice.
                combinations.exactCombinations.remove(related)
            }
        }
        // True only when every combination matched an unavailable SKU. With zero combinations both
        // sides are 0, so it is true. The tip is the last one found and is returned only when
        // every combination had one.
        return SkuSelectState(
            hasUnavailableSku == totalExactCombinationSize,
            false,
            "",
            if (tipsSize == totalExactCombinationSize) tips else ""
        )
    }


    fun getSkuImageState(
        skuGroups: List<SkuGroup>,
        skuStandDetails: List<SkuStandDetailsBean>?,
        standId: Int,
        detailId: Int,
        needImage: Boolean = false
    ): SkuImageState {
        // Type 1 builds only the single candidate combination.
        val combinations = buildCombinations(skuGroups, standId, detailId, 1)
        var hasImage = false
        var pic = ""
        skuStandDetails?.forEach {
            for (possibleStandardIds in combinations.fullCombinations) {
                if (isSameStandIds(it.standDetailIds, possibleStandardIds)) {
                    hasImage = true
                    if (needImage) pic = it.trnPic
                    break
                } else if (it.standDetailIds.containsAll(possibleStandardIds)) {
                    hasImage = true
                    if (needImage) {
                        pic = it.trnPic
                    } else {
                        break
                    }
                }
            }
        }

        return SkuImageState(
            hasImage,
            pic
        )
    }

    /**
     * 是否包含相同的standIds
     */
    fun isSameStandIds(oldList: List<Int>, newList: List<Int>): Boolean {
        val oldSet = oldList.toSet()
        val newSet = newList.toSet()
        // Equal set sizes plus containment amount to set equality, so order and repeats are
        // ignored: [1,2,2] and [2,1] match.
        return oldSet.size == newSet.size && oldList.containsAll(newList)
    }

    /**
     * 递归生成多个数组的所有可能组合
     *
     * @param inputLists 输入的多个数组集合
     * @param currentCombination 当前的组合
     * @param currentIndex 当前处理的数组索引
     * @param allPossibleList 用于收集所有可能组合的列表
     */
    fun buildCartesianProduct(
        inputLists: List<List<Int>>,
        currentCombination: MutableList<Int>,
        currentIndex: Int,
        allPossibleList: MutableList<MutableList<Int>>
    ) {

        // 如果已经处理完所有的数组，将当前组合添加到结果中并返回
        if (currentIndex == inputLists.size) {
            // An empty inputLists yields one empty combination, while an empty inner list makes
            // its branch yield none.
            allPossibleList.add(currentCombination)
            return
        }
        // 遍历当前数组中的每个元素，生成新的组合
        val currentList = inputLists[currentIndex]

        for (element in currentList) {
            // Each branch gets its own copy, so lists added to allPossibleList are never shared or
            // changed by sibling branches.
            val newCombination = currentCombination.toMutableList() // 创建当前组合的副本
            newCombination.add(element) // 添加当前数组的元素到新组合中
            buildCartesianProduct(inputLists, newCombination, currentIndex + 1, allPossibleList) // 递归处理下一个数组
        }
    }

    /**
     * 获取包含指定规格详情id的SKU图片
     */
    fun getPicByStandId(
        skuStandDetails: List<SkuStandDetailsBean>?,
        detailId: Int
    ): String {
        // The first detail containing the id wins; a null list or no match gives an empty string.
        if (skuStandDetails != null) {
            for (skuSelectBean in skuStandDetails) {
                if (skuSelectBean.standDetailIds.contains(detailId)) {
                    return skuSelectBean.trnPic
                }
            }
        }

        return ""
    }

    fun hasUnavailableSku(skusBeans: List<ProductSkusBean>?, ppid: Int): Boolean {
        // Any bean with this ppid and stockStatus 5 makes the result true.
        if (skusBeans.isNullOrEmpty()) return false

        for (bean in skusBeans) {
            if (bean.ppid == ppid && bean.stockStatus == 5) {
                return true // 找到符合条件的bean
            }
        }
        return false // 未找到符合条件的bean
    }

    fun getSkuSelectStateWithPic(
        skuGroups: List<SkuGroup>,
        skuStandDetails: List<SkuStandDetailsBean>?,
        skusBeans: List<ProductSkusBean>?,
        standId: Int,
        detailId: Int,
        tipsList: List<StandardsGroupBean.StandardsDetailBean.TipsBean>,
        needImage: Boolean = false
    ): SkuSelectState {
        // Type 0 builds both lists. The image matching reads the candidate combination, and the
        // stock and tip counting consumes the wider list separately.
        val combinations = buildCombinations(skuGroups, standId, detailId)
        val totalExactCombinationSize = combinations.exactCombinations.size

        var hasUnavailableSku = 0
        var tips = ""
        var tipsSize = 0
        var hasImage = false
        var pic = ""
        skuStandDetails?.forEach {
            // This is the same image matching as getSkuImageState, run for each detail before the
            // exact-combination check.
            for (possibleStandardIds in combinations.fullCombinations) {
                if (isSameStandIds(it.standDetailIds, possibleStandardIds)) {
                    hasImage = true
                    if (needImage) pic = it.trnPic
                    break
                } else if (it.standDetailIds.containsAll(possibleStandardIds)) {
                    hasImage = true
                    if (needImage) {
                        pic = it.trnPic
                    } else {
                        break
                    }
                }
            }

            val related = combinations.exactCombinations.firstOrNull { possibleStandardIds ->
                // 不关心顺序的比较
                isSameStandIds(it.standDetailIds, possibleStandardIds)
            }

            if (related != null) {
                if (hasUnavailableSku(skusBeans, it.ppid)) {
                    hasUnavailableSku++
                }
                tipsList.firstOrNull { tip ->
                    it.ppid == tip.ppid
                }?.let { tip ->
                    tips = tip.content
                    tipsSize++
                }
                combinations.exactCombinations.remove(related)
            }
        }
        // The counting rules match getSkuSelectState, but here hasImage and pic come from the
        // image matching above.
        return SkuSelectState(
            hasUnavailableSku == totalExactCombinationSize,
            hasImage,
            pic,
            if (tipsSize == totalExactCombinationSize) tips else ""
        )
    }
}
