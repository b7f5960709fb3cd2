package com.ch999.cart.helper

import com.ch999.cart.model.CommitOrderEntity
import com.ch999.cart.model.StockStateTimeData

/**
 * Where the confirm page gets the invoice of an order from: the text it shows, whether it is
 * still empty, the dialog that fills it, and the order fields it fills.
 */
interface InvoiceInfoSource {
    val invoiceText: String

    val isEmptyRealName: Boolean

    fun fillCommitOrder(commitOrderEntity: CommitOrderEntity)

    fun showRealNameDialog(stockStateTimeData: StockStateTimeData?)
}
