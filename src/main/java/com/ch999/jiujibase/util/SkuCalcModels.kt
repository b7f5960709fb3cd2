package com.ch999.jiujibase.util

/** One spec group (say, colour) of a product for [SkuCalcUtils], with its options. */
class SkuGroup(val groupId: Int, val items: List<SkuItem>)

/** One option of a spec group: its group's id, its own detail id, and whether it can be chosen. */
class SkuItem(val standId: Int, val detailId: Int, val isAvailable: Boolean)

/**
 * The combinations of detail ids that [SkuCalcUtils] built: the exact ones (every option of the
 * groups not chosen yet) and the full ones (the current choice only).
 */
class CombinationResult(
    val exactCombinations: MutableList<MutableList<Int>>,
    val fullCombinations: MutableList<MutableList<Int>>
)

/**
 * What an option leads to: [isBackOrder] when every SKU it can complete to is out of stock,
 * whether a picture matches it and which, and the tip that all its SKUs share.
 */
class SkuSelectState(val isBackOrder: Boolean, val hasImage: Boolean, val pic: String, val tips: String)

/** Whether an option has a picture, and which. */
class SkuImageState(val hasImage: Boolean, val pic: String)
