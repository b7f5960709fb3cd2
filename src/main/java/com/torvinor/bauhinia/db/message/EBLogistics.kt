package com.torvinor.bauhinia.db.message

/**
 * Extras of a logistics message: the shipment's number, what it carries (an order title, a
 * machine number or a transfer number), the sending and receiving stores, a picture and a link.
 */
class EBLogistics(
    val logisticsId: String?,
    val orderTitle: String?,
    val orderName: String?,
    val ppid: String?,
    val transferId: String?,
    val sendArea: String?,
    val recieveArea: String?,
    val poster: String?,
    val link: String?
) : EBCommonExtra(EXTRA_TYPE) {
    override val isUseCommonMessageBackground: Boolean
        get() = true

    companion object {
        const val EXTRA_TYPE = "logistics"
    }
}
