package com.ch999.jiujibase.util

import android.content.Context
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.model.RecommendProductBean
import com.gardevex.baselib.http.HttpClient
import com.gardevex.baselib.http.callback.HttpCallback
import app.userinfo.AppUrls
import okhttp3.Call

/**
 * Puts a recommended product into the cart (one piece), tells the user, and lets the page that
 * shows the cart reload it.
 */
class AddCartHelper(private val context: Context, private val onAdded: () -> Unit) {

    /** The product's first SKU is the one put in the cart; a product without SKUs adds nothing. */
    fun addToCart(bean: RecommendProductBean.ListBean) {
        val sku = bean.sku?.firstOrNull() ?: return
        HttpClient().post().url(AppUrls.getBaseUrl() + "tmpBasket/add/v1")
            .addParam("ppid", sku.ppid.toString())
            .addParam("count", 1)
            .tag(context)
            .build()
            .execute(object : ResultValidatingCallback<String>(context, HttpCallback()) {
                override fun onSucc(response: Any?, extra: String?, extraMsg: String?, id: Int) {
                    ToastUtils2.show(context, "加入购物车成功")
                    onAdded()
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    ToastUtils2.show(context, e?.message ?: "加入购物车失败")
                }
            })
    }
}
