package com.ch999.jiujibase.request

import android.content.Context
import com.ch999.jiujibase.model.ExchangeMemberCoupon
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.gardevex.baselib.http.HttpClient
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

/**
 * Exchanges a coupon for the user's points: the caller first confirms (it is handed a function to
 * answer with), then the server gives the coupon's code.
 */
class ExchangeCouponRepository : RequestBase() {

    /** The server's answer to an exchange: the code of the coupon now the user's. */
    data class ExchangeResult(var couponMa: String? = null)

    /**
     * [result] gets the server's message, whether it succeeded, and the exchanged coupon (null when
     * it failed or the user declined).
     */
    fun exchange(
        context: Context,
        confId: String?,
        originalSkuPrice: String?,
        confirm: ((Boolean) -> Unit) -> Unit,
        result: (String?, Boolean, ExchangeResult?) -> Unit
    ) {
        confirm { agreed ->
            if (!agreed) {
                result(null, false, null)
                return@confirm
            }
            HttpClient()
                .post()
                .url("$host/web/api/youhuima/pointExchangeCoupon/v1")
                .addParam("confId", confId)
                .addParam("originalSkuPrice", originalSkuPrice)
                .tag(context)
                .build()
                .execute(object : ResultValidatingCallback<ExchangeResult>(context, HttpCallback()) {
                    override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                        result(extraMsg, true, response as ExchangeResult)
                    }

                    override fun onError(call: Call, e: Exception, id: Int) {
                        result(e.message, false, null)
                    }
                })
        }
    }

    /**
     * Exchanges points for a member coupon. The user confirms first through onConfirm; a declined
     * exchange sends nothing and calls nothing back. result gets the server's message, whether the
     * exchange went through, and the coupon it gave (null when it failed).
     */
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
