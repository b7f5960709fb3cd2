/*
 * Holds one application Context for the process: the first init stores it, later calls are
 * ignored, and getAppContext throws before init.
 */
package app.safe

import android.content.Context

object AppContextHolder {
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        if(appContext != null) {
            return
        }
        appContext = context.applicationContext
    }

    fun getAppContext(): Context {
        return appContext ?: throw RuntimeException("Please call [EasyAndroid.init(context)] first")
    }
}
