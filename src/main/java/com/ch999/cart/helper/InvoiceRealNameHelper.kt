/*
 * Holds the real-name invoice data the user last confirmed and copies it into an order before
 * submission. showRealNameDialog seeds the dialog with coupon invoice info plus the current data.
 * Confirming stores the result, which invoiceText, isEmptyRealName and fillCommitOrder then read.
 */
package com.ch999.cart.helper

import androidx.fragment.app.FragmentActivity
import com.ch999.cart.model.CommitOrderEntity
import com.ch999.cart.model.StockStateTimeData
import com.ch999.jiujibase.data.RealNameData
import com.ch999.jiujibase.view.dialog.realname.RealNameDialogFragment

class InvoiceRealNameHelper(private val activity: FragmentActivity, private val onConfirm: ((RealNameData) -> Unit)?):
    InvoiceInfoSource {
    // Real-name invoice data last confirmed in the dialog
    private var filledRealNameData: RealNameData? = null

    override val invoiceText: String
        get() = filledRealNameData?.realName ?: ""

    /**
     * If nothing has been confirmed yet, this does nothing and leaves the entity's invoice fields
     * as they were.
     */
    override fun fillCommitOrder(commitOrderEntity: CommitOrderEntity) {
        filledRealNameData?.let {
            commitOrderEntity.apply {
                invoiceTitle = it.realName
                invoiceIdCard = it.idCard
                invoiceContactMobile = it.phone
                invoiceReceivedEmail = it.email
                realNameId = it.id
            }
        }
    }

    override val isEmptyRealName: Boolean
        get() = filledRealNameData?.realName.isNullOrEmpty()

    override fun showRealNameDialog(stockStateTimeData: StockStateTimeData?) {
        var info = stockStateTimeData?.governmentCouponInfo?.invoiceInfo ?: RealNameData.newEmptyData()
        // Inside apply the receiver is the dialog data, so the qualified this is needed to copy
        // the helper's stored data rather than assign the property to itself.
        info = info.apply {
            filledRealNameData = this@InvoiceRealNameHelper.filledRealNameData
            invoiceTip = stockStateTimeData?.governmentCouponInfo?.invoiceTip
        }
        RealNameDialogFragment.show(
            activity,
            info
        ) { realNameData, loadingDialog, callback ->
            this.filledRealNameData = realNameData
            // The field is already updated here, so a listener reading invoiceText or
            // isEmptyRealName sees the new name.
            onConfirm?.invoke(realNameData)
            // Invoked last, after the helper's state and the listener have both been updated.
            callback.invoke()
        }
    }
}
