package com.ch999.product.detail.staffmode.model.data

/**
 * A selectable tag (a tab, a package product) shown by its name.
 */
interface HomeSearchTagData {
    var isSelected: Boolean
    val name: CharSequence?
}

/**
 * A tag that is only a name.
 */
open class SimpleHomeSearchTagData(override val name: CharSequence?) : HomeSearchTagData {
    override var isSelected: Boolean = false
}
