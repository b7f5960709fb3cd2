/*
 * Handles clicks on order buttons by mapping each action string to a claim request, a real-name
 * form, or a spec-picking dialog, and tells OrderButtonCallback to refresh after changes.
 * handleButtonClick is the entry point. Compensation actions go through an optional confirm dialog
 * before applyClaim posts the claim. "real_name" loads the saved real-name data, opens
 * RealNameDialogFragment, and the dialog's submit goes to saveRealName. Dialogs and loading
 * indicators use the activity given at construction, or the top activity when that one is not a
 * FragmentActivity.
 */
package com.ch999.order.helper

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.data.RealNameData
import com.ch999.jiujibase.model.DialogBean
import com.ch999.jiujibase.request.showToast
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.view.dialog.BlindOrderSpecDialog
import com.ch999.jiujibase.view.dialog.realname.RealNameDialogFragment
import com.ch999.lib.common.provider.PririlixContextProvider
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.lib.jiujihttp.response.GenericResponse
import com.ch999.lib.view.dialog.loading.LoadingCallback
import com.ch999.lib.view.dialog.loading.LoadingDialogManager
import com.ch999.order.model.bean.ButtonsBean
import com.ch999.order.model.bean.ButtonsBean.OrderExtraData
import app.userinfo.AppUrls
import com.ch999.lib.jiujihttp.PririlixHttp as JiujiHttp
import http.exception.HttpErrorResult
import kotlinx.coroutines.launch
import com.ch999.commonUI.ToastUtils2 as ToastHelper

internal class OrderButtonHelperImpl(
    private val activity: Activity?,
    private val callback: OrderButtonCallback
) : OrderButtonHelper {

    /**
     * Returns null when neither activity is a FragmentActivity, and callers then skip their UI.
     */
    private fun resolveFragmentActivity(): FragmentActivity? {
        return activity as? FragmentActivity
            ?: PririlixContextProvider.topActivity as? FragmentActivity
    }

    /**
     * Either way the dialog's loading indicator is hidden. On success the server message is shown
     * and the dialog's completion callback runs. On failure only a toast appears, so the callback
     * is not invoked.
     */
    private class SaveRealNameCallback(
        private val loading: LoadingCallback?,
        private val callback: () -> Unit
    ) : ResponseCallback<Any>() {
        override fun onSuccess(result: GenericResponse<Any>, data: Any?, message: String?) {
            loading?.hideLoading()
            ToastHelper.show(message)
            callback.invoke()
        }

        override fun onFailure(error: HttpErrorResult, code: Int?, message: String?) {
            loading?.hideLoading()
            PririlixContextProvider.topActivity?.let { activity ->
                activity.showToast(message)
            }
        }
    }

    private fun saveRealName(
        orderData: OrderExtraData,
        realNameData: RealNameData,
        loading: LoadingCallback?,
        callback: () -> Unit
    ) {
        loading?.showLoading()
        // The form fields are sent with the order id as body fields, and the loading passed in
        // belongs to the real-name dialog.
        JiujiHttp.createRequest(Any::class.java, AppUrls.base() + "order/saveSubRealName/v1")
            .addBodyField("orderId", orderData.orderId)
            .addBodyField("invoiceTitle", realNameData.realName)
            .addBodyField("invoiceIdCard", realNameData.idCard)
            .addBodyField("invoiceReceivedEmail", realNameData.email)
            .addBodyField("invoiceContactMobile", realNameData.phone)
            .addBodyField("realNameId", realNameData.id)
            .enqueue(SaveRealNameCallback(loading, callback))
    }

    private fun showConfirmDialog(bean: DialogBean?, callback: (Boolean) -> Unit) {
        // With no dialog content the action counts as confirmed, so the claim proceeds without
        // asking.
        if (bean == null || !bean.isDataNotEmpty) {
            callback.invoke(true)
            return
        }
        // Uses the constructor activity directly, not resolveFragmentActivity. The positive button
        // confirms and the negative button cancels.
        UiHelper.showDialogAsync(
            activity, bean,
            { dialog, _ -> callback.invoke(true) },
            { dialog, _ -> callback.invoke(false) }
        )
    }

    private fun showRealNameDialog(
        activity: FragmentActivity,
        orderData: OrderExtraData,
        realNameData: RealNameData?
    ) {
        // Each submit of the dialog calls saveRealName with the entered data, and passes through
        // the dialog's own loading and completion callback.
        RealNameDialogFragment.show(
            activity,
            realNameData
        ) { data, loading, cb -> saveRealName(orderData, data, loading, cb) }
    }

    // Loads the saved real-name info first; the dialog opens empty if the request fails.
    private fun fetchRealNameData(orderData: OrderExtraData): Boolean {
        // Without a FragmentActivity this returns false, and handleButtonClick then reports the
        // click as unhandled.
        val activity = resolveFragmentActivity() ?: return false
        // The load runs in the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed. True is returned at once, before the data arrives.
        activity.lifecycleScope.launch {
            (activity as? LoadingDialogManager)?.showLoading()
            val res = JiujiHttp.createRequest(RealNameData::class.java, AppUrls.base() + "order/getSubRealName/v1")
                .addParam("orderId", orderData.orderId)
                .awaitSuccess()
            (activity as? LoadingDialogManager)?.hideLoading()
            if (res.isFailure) {
                showRealNameDialog(activity, orderData, null)
            }
            if (res.isSuccess) {
                showRealNameDialog(activity, orderData, res.getOrNull())
            }
        }
        return true
    }

    // An order acted on or changed elsewhere: the page loads it again.
    override fun onOrderAction(orderId: String, business: String, action: Int) = callback.onRefresh()

    override fun notifyOrder(orderId: String, business: String) = callback.onRefresh()

    override fun applyClaim(type: String, orderId: String) {
        // A loading indicator appears only if the activity implements LoadingDialogManager. The
        // callbacks resolve the activity again instead of reusing this one.
        val activity = resolveFragmentActivity() as? LoadingDialogManager
        activity?.showLoading()
        JiujiHttp.createRequest(Any::class.java, AppUrls.base() + "order/applyClaim/v1")
            .addParam("orderId", orderId)
            .addParam("claimType", type)
            .enqueue(object : ResponseCallback<Any>() {
                override fun onSuccess(result: GenericResponse<Any>, data: Any?, message: String?) {
                    (resolveFragmentActivity() as? LoadingDialogManager)?.hideLoading()
                    ToastUtils2.show(resolveFragmentActivity(), message)
                    // Only a successful claim refreshes the page, and an error only shows its
                    // message.
                    callback.onRefresh()
                }

                override fun onError(e: Throwable) {
                    (resolveFragmentActivity() as? LoadingDialogManager)?.hideLoading()
                    ToastUtils2.show(resolveFragmentActivity(), e.message)
                }
            })
    }

    override fun showBlindOrderSpecs(orderId: String, basketId: String?, ppid: Int) {
        // Without a FragmentActivity nothing is shown.
        val activity = resolveFragmentActivity() ?: return
        BlindOrderSpecDialog.show(
            activity, orderId, basketId, ppid, "blind_order"
        ) { _, _ -> callback.onRefresh() }
    }

    override fun handleButtonClick(orderData: OrderExtraData, buttonData: ButtonsBean): Boolean {
        // Returns whether the click was handled, so a null or unknown action yields false.
        val action = buttonData.action ?: return false
        return when (action) {
            "overtime_compensation",
            "out_of_stock_compensation" -> {
                // The claim type comes from the button's actionParams and is sent only after the
                // user confirms.
                showConfirmDialog(buttonData.actionParams.dialog) {
                    if (it) applyClaim(buttonData.actionParams.type, orderData.orderId)
                }
                true
            }

            "real_name" -> {
                // Passes on fetchRealNameData's result: true once the load has started, false when
                // no FragmentActivity is available.
                fetchRealNameData(orderData)
            }

            "blind_order_select_spec" -> {
                // An id in actionParams takes precedence over the order's own id.
                val orderId = buttonData.actionParams.id ?: orderData.orderId
                showBlindOrderSpecs(
                    orderId,
                    buttonData.actionParams.basketId,
                    buttonData.actionParams.ppid
                )
                true
            }

            else -> false
        }
    }
}
