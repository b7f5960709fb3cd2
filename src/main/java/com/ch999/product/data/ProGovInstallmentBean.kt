package com.ch999.product.data

/**
 * The government-subsidy installment of a product's installment page: its tip (HTML) and a link
 * button.
 */
data class ProGovInstallmentBean(
    var content: String? = null,
    var linkTitle: String? = null,
    var link: String? = null
) {
    fun isDataNotEmpty(): Boolean = !content.isNullOrEmpty() || !link.isNullOrEmpty()
}
