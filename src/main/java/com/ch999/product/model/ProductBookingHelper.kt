/*
 * Sends a product booking request and reports the outcome in a two-button dialog on the current
 * top activity. The dialog's first button dismisses it and opens the member booking page; the
 * second only dismisses. Smaller helpers pick booking messages from a city stock entry and run one
 * of two callbacks based on a flag.
 */
package com.ch999.product.model

import android.content.DialogInterface
import com.blankj.utilcode.util.ActivityUtils
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.request.ApiRequests
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.product.data.DetailNoCacheEntity
import okhttp3.Call
import app.userinfo.AppUrls

class ProductBookingHelper {
    fun nullToEmpty(value: String?): String {
        // Both null and empty input give "", and any other value is returned unchanged.
        return if (value.isNullOrEmpty()) "" else value
    }

    /**
     * Example: limitProduct true returns productBookingMsg; the default false returns
     * skuBookingMsg.
     */
    fun getBookingMsg(cityStock: DetailNoCacheEntity.CityStockBean, limitProduct: Boolean = false): String {
        return if (limitProduct) cityStock.productBookingMsg else cityStock.skuBookingMsg
    }

    private fun showBookingResultDialog(isSuccess: Boolean, msg: String) {
        DensityUtils.showTwoButtonDialog(
            ActivityUtils.getTopActivity(),
            if (isSuccess) "预约成功" else "预约失败",
            msg,
            "我的预约",
            "知道了",
            true,
            this::onMyBookingClick,
            this::onKnownClick
        )
    }

    private fun onMyBookingClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        UrlNavigator.routeTo(ActivityUtils.getTopActivity(), AppUrls.getHostUrl() + "/member/mybooking")
    }

    private fun onKnownClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
    fun invokeByStandPop(
        standPop: Boolean,
        onNormalPullback: () -> Unit,
        onCarPullback: () -> Unit
    ) {
        // Example: standPop false runs onCarPullback and standPop true runs onNormalPullback, so
        // exactly one callback runs per call.
        if (!standPop) {
            onCarPullback.invoke()
        } else {
            onNormalPullback.invoke()
        }
    }

    /**
     * A null cityStock or a null label message both give an empty string.
     */
    fun getLabelBookingMsg(cityStock: DetailNoCacheEntity.CityStockBean?): String {
        return cityStock?.productLabelBookingMsg ?: ""
    }
    fun requestBooking(ppid: String, callback: () -> Unit) {
        // Passes the ppid with 1 and an empty string. The response callback is bound to the top
        // activity at call time.
        ApiRequests().reserveProduct(ppid, 1, "", object : JsonResponseCallback<String>(ActivityUtils.getTopActivity()) {
            override fun onSucc(response: String, data: String?, msg: String?, code: Int) {
                showBookingResultDialog(true, msg ?: "")
                // Runs only on success, after the success dialog is shown. On error, only the
                // failure dialog appears and the callback is not invoked.
                callback.invoke()
            }

            override fun onError(call: Call, e: Exception, code: Int) {
                // Shows the exception message, or empty text when the exception has none.
                showBookingResultDialog(false, e.message ?: "")
            }
        })
    }
}
