package com.ch999.jiujibase.request

import android.content.Context
import com.ch999.jiujibase.model.ExchangeMemberCoupon
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.gardevex.baselib.http.HttpClient
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

/**
 * Exchanges points for a member coupon. The user confirms first through onConfirm; a declined
 * exchange sends nothing and calls nothing back. result gets the server's message, whether the
 * exchange went through, and the coupon it gave (null when it failed).
 */
class ExchangeCouponRepository : RequestBase() {

    fun exchangeCoupon(
        context: Context,
        confId: String?,
        source: String?,
        onConfirm: ((Boolean) -> Unit) -> Unit,
        result: (String?, Boolean, ExchangeMemberCoupon?) -> Unit
    ) {
        onConfirm { confirmed ->
            if (confirmed) {
                HttpClient().post()
                    .url(host + "/web/api/memberPointExchangeCoupon/exchange/v1")
                    .addParam("confId", confId)
                    .addParam("source", source)
                    .tag(context)
                    .build()
                    .execute(object : ResultValidatingCallback<ExchangeMemberCoupon>(context, HttpCallback()) {
                        override fun onError(call: Call, e: Exception, id: Int) {
                            result(e.message, false, null)
                        }

                        override fun onSucc(data: Any, extraData: String?, userMsg: String?, id: Int) {
                            result(userMsg, true, data as ExchangeMemberCoupon)
                        }
                    })
            }
        }
    }
}
