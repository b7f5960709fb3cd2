package ch999.app.UI.helper

import android.content.Context
import com.ch999.jiujibase.util.CommonUtils

/**
 * Signs the user out: the server's logout, then the local session, cookies and caches
 * (CommonUtils.logout). init keeps the application context for calls that come without one.
 */
object LogoutHelper {

    private var appContext: Context? = null

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun logout(context: Context?) {
        val target = context ?: appContext ?: return
        CommonUtils.logout(target)
    }
}
