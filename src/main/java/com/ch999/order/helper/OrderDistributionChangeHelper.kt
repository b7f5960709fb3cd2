/*
 * Opens OrderDistributionChangeActivity for one order through a launcher the fragment registers
 * when the helper is constructed, so the helper must be created early in the fragment's lifecycle.
 * When that activity returns OK with a non-empty message, a dialog shows the message and can route
 * to the order payment page with the order number and a mapped type code. startDistributionChange
 * starts the flow.
 */
package com.ch999.order.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import app.userinfo.RoutePaths
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.order.view.OrderDistributionChangeActivity
import com.gardevex.mylib.Routers.RouterHelper

class OrderDistributionChangeHelper(
    fragment: Fragment,
    private val orderId: String,
    private val orderType: () -> String
) {
    companion object {
        // Maps the order type to the type code expected by the payment page
        fun mapOrderType(orderType: String?): Int {
            // Null and unknown types both give 1, for example "repair" gives 2.
            orderType ?: return 1
            return when (orderType) {
                "repair" -> 2
                "secondHand" -> 3
                else -> 1
            }
        }
    }

    // 在Helper中处理结果
    private fun handleResult(fragment: Fragment, data: BaseObserverData<String>?) {
        // Cancelled or non-OK results reach here as null and are ignored.
        if (data == null) return
        if (data.isSucc) {
            // An OK result without a "message" extra has empty data, so no dialog appears.
            if (TextUtils.isEmpty(data.data)) {
                return
            }
            ToastUtils2.showDialog(fragment.context, "温馨提示", data.data, "去支付", "取消", false, { dialog, which ->
                RouterHelper.RouterBuilder()
                    .setPath(RoutePaths.ORDER_PAY)
                    .setBundle(Bundle().apply {
                        putInt("type", mapOrderType(orderType()))
                        putString("orderNo", orderId)
                    })
                    .setContext(fragment.context)
                    .navigate()
            }, null)
        }
    }

    private val changeDistributionLauncher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(object : ActivityResultContract<String, BaseObserverData<String>?>() {
            // The launch input is ignored; the extras come from the helper's own fields.
            override fun createIntent(context: Context, input: String): Intent {
                return Intent(context, OrderDistributionChangeActivity::class.java).apply {
                    putExtra("orderId", orderId)
                    putExtra("orderType", orderType())
                }
            }

            override fun parseResult(resultCode: Int, intent: Intent?) =
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    BaseObserverData.obtainSuccData<String>(
                        intent.getStringExtra("message")
                    )
                } else {
                    null
                }
        }) {
            handleResult(fragment, it)
        }

    fun startDistributionChange() {
        // The empty string is only a placeholder, because createIntent never reads its input.
        changeDistributionLauncher.launch("")
    }
}
