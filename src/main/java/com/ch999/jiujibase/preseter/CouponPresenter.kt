/*
 * Drives coupon screens by passing requests to a CouponRequest helper and an exchange repository,
 * then reporting each outcome to the CouponView. Both query methods wrap the response in a
 * ResultValidatingCallback typed to CouponBean. Errors reach onWarning with the exception's
 * localized message, and successes are cast to CouponBean and sent to onCouponChosen. The exchange
 * flow changes the given ListBean in place before handing it back to the view. The repository is
 * built lazily, on the first exchange.
 */
package com.ch999.jiujibase.preseter

import android.content.Context
import com.ch999.jiujibase.model.CouponBean
import com.ch999.jiujibase.request.CouponRequest
import com.ch999.jiujibase.request.ExchangeCouponRepository
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

class CouponPresenter(private val context: Context, private val view: CouponContract.CouponView) {

    private val control = CouponRequest()
    private val repository by lazy { ExchangeCouponRepository() }

    /**
     * Forwards every argument unchanged to selectTmpCoupon, with a fresh HttpCallback for each
     * call.
     */
    fun getCoupons(orderId: String?, couponCode: String?, productList: String?, lotteryUse: Boolean) {
        val cb: HttpCallback = HttpCallback()
        control.selectTmpCoupon(context, orderId, couponCode, productList, lotteryUse, object : ResultValidatingCallback<CouponBean>(context, cb) {
            override fun onError(call: Call, e: Exception, id: Int) {
                view.onWarning(e.localizedMessage)
            }

            override fun onSucc(result: Any, msg: String?, url: String?, id: Int) {
                view.onCouponChosen(result as CouponBean)
            }

        })
    }

    /**
     * back is passed to exchange unchanged, so when and with what it is invoked is decided there.
     */
    fun selectExchangeCoupon(couponBean: CouponBean.ListBean, originalSkuPrice: String, back: ((Boolean) -> Unit) -> Unit) {
        repository.exchange(context, couponBean.confId, originalSkuPrice, back) { s: String?, _: Boolean, result ->
            // A missing result means the exchange failed and s carries the message
            if (result == null) view.onWarning(s) else {
                // The view receives the same instance the caller passed in, already updated with
                // the server's coupon code and status 1.
                couponBean.code = result.couponMa
                couponBean.status = 1
                view.onListItemChosen(couponBean)
            }
        }
    }


    /**
     * Handles results the same way as getCoupons, but sends these filter fields to queryYouHuiList
     * along with a fixed projectId.
     */
    fun fetchCouponsList(
        orderId: String?, couponCode: String?, productIdStr: String?, skuIdStr: String?,
        addId: String?, storeId: String?, districtId: String?, houseHoldAppliances: Boolean,
        hasFairReturn: Int, useWarrantyCard: Int, quickPick: Boolean, selectedCarts: String?,
        gxSubsidy: Int
    ) {
        val cb: HttpCallback = HttpCallback()
        val projectId: String = ""
        control.queryYouHuiList(
            context,
            orderId,
            couponCode,
            productIdStr,
            skuIdStr,
            addId,
            storeId,
            districtId,
            houseHoldAppliances,
            hasFairReturn,
            useWarrantyCard,
            projectId,
            quickPick,
            selectedCarts,
            gxSubsidy,
            object : ResultValidatingCallback<CouponBean>(context, cb) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    view.onWarning(e.localizedMessage)
                }

                override fun onSucc(result: Any, msg: String?, url: String?, id: Int) {
                    view.onCouponChosen(result as CouponBean)
                }

            })

    }
}
