package com.ch999.jiujibase.model

import android.content.Context
import com.gardevex.mylib.Routers.RouterHelper

/**
 * Opening a product's detail page from a link that carries the page's tracking parameters (who
 * recommended it and where): the link is routed as it is, so the detail page reads them itself.
 */
object BuriedParameterValue {

    @JvmStatic
    fun openProductDetail(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        RouterHelper.RouterBuilder().setUrl(url).setContext(context).navigate()
    }
}
