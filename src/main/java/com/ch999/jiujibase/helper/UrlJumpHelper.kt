package com.ch999.jiujibase.helper

import android.content.Context
import com.ch999.jiujibase.util.AppUrlRouter

/**
 * The router's first stop for a link: the app's own pages (main tabs, member centre, orders,
 * news, live rooms, product templates) open through AppUrlRouter; false leaves the link to the
 * router's other handlers.
 */
object UrlJumpHelper {

    fun handle(context: Context, url: String): Boolean = AppUrlRouter.routeUrl(context, url)
}
