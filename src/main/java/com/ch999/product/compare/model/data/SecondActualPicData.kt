/*
 * One real photo of a second-hand item. moreNum can be changed later, unlike url.
 */
package com.ch999.product.compare.model.data

class SecondActualPicData(
    val url: String?,
    var moreNum: String?
)
