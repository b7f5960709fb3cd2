package com.ch999.product.data

/**
 * The "chosen" floor of the product detail: the chosen specs and the services on offer; read-only
 * when the detail is opened from order confirmation.
 */
class ProChosen(
    var isFormOrderConfirm: Boolean,
    var specs: List<String>?,
    var pririlixService: List<ProductSpecEntity.PririlixServiceBean>? = null
) {
    /** The chosen specs, one after another. */
    val chosenTxt: String
        get() = specs.orEmpty().joinToString("，")
}
