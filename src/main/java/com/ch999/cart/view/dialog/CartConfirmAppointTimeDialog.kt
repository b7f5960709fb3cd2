package com.ch999.cart.view.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.ch999.cart.model.StockStateTimeData
import com.ch999.jiujibase.view.dialog.select.TextCopier
import com.ch999.jiujibase.view.dialog.select.TwoLevelSelectDialogHelper
import com.ch999.lib.view.dialog.base.DialogParams
import com.ch999.lib.view.dialog.fragment.BaseDialogFragment

/**
 * Dialog fragment that lists appointment days with their times in two levels and passes the chosen
 * day and time back through onItemSelect.
 */
class CartConfirmAppointTimeDialog(
    private val activity: AppCompatActivity,
    title: String,
    private val onItemSelect: ((appointTime: StockStateTimeData.AppointToShopTimeBean, time: StockStateTimeData.AppointToShopTimeBean.ItemBeanX) -> Unit)?,
) : BaseDialogFragment() {

    /**
     * The callback fires only when the left item is a SelectItemWrapper and the right an
     * AppointItemWrapper, so the original beans can be read back from their wrappers.
     */
    private val helper = TwoLevelSelectDialogHelper(activity, title,) { left, right ->
        if (left is SelectItemWrapper && right is AppointItemWrapper) {
            onItemSelect?.invoke(left.data, right.data)
        }
    }

    override fun createDialogHelper(context: Context): DialogParams {
        return helper
    }

    fun showAppointmentTimes(appointmentTimes: ArrayList<StockStateTimeData.AppointToShopTimeBean>) {
        setCancelOnTouchOutside(true)
        show(activity.supportFragmentManager, "")
        // Each day bean becomes a left-column entry; its time entries come from the bean's item
        // list.
        helper.setData(appointmentTimes.map { SelectItemWrapper(it) })
    }

    class SelectItemWrapper(
        val data: StockStateTimeData.AppointToShopTimeBean
    ) : TextCopier(data.label, data.item.map { AppointItemWrapper(it) })

    /**
     * A time entry has a null child list.
     */
    class AppointItemWrapper(
        val data: StockStateTimeData.AppointToShopTimeBean.ItemBeanX
    ) : TextCopier(data.label, null)
}
