package com.ch999.product.data

/**
 * The specs floor of the product detail: the specs to pick from (specItemList) and the text of the
 * link to all of them (total).
 */
class ProSpecInfoData {
    var total: String? = null
    var specItemList: MutableList<ProSpecInfoItemData>? = null

    fun isDataEmpty(): Boolean = specItemList.isNullOrEmpty()
}

/** One spec: its name, picture and the ppids of the skus that have it (the first is picked). */
class ProSpecInfoItemData {
    var specName: String? = null
    var imageUrl: String? = null
    var ppidList: List<String>? = null
}
