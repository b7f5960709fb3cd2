/*
 * Redirects to the login screen when no user is logged in. It hands AppSettings.restartToLogin the
 * login activity, a list of activity class names and a callback. The callback re-initialises the
 * application's modules and SDKs and then logs out.
 */
package ch999.app.UI.helper

import android.content.Context
import ch999.app.UI.PririlixApplication
import ch999.app.UI.View.ExtrasActivity
import com.ch999.jiujibase.util.AppSettings
import com.ch999.product.view.activity.NewProductDetailActivity
import com.ch999.product.view.activity.ProductDetailActivity
import com.ch999.product.view.activity.ProductSearchActivity
import com.ch999.product.view.activity.ProductSearchNewListActivity
import com.ch999.topic.view.fragment.AllCityActivity
import com.ch999.user.LoginActivity

/**
 * Sends a user who is not logged in to the login screen while keeping the listed screens.
 */
object LoginGuard {

    @JvmStatic
    fun ensureLogin(context: Context) {
        // Returns at once when a user is already logged in, so calling this repeatedly is
        // harmless.
        if (AppSettings.isLogin()) return
        AppSettings.restartToLogin(
            LoginActivity::class.java,
            listOf(
                ProductDetailActivity::class.java.name,
                NewProductDetailActivity::class.java.name,
                LoginActivity::class.java.name,
                ProductSearchActivity::class.java.name,
                ProductSearchNewListActivity::class.java.name,
                AllCityActivity::class.java.name,
                ExtrasActivity::class.java.name
            )
        ) {
            // Modules are initialised before the SDKs, and logout runs only after both calls
            // return.
            PririlixApplication.initAppModules(PririlixApplication.instance)
            PririlixApplication.initSdks(context, false)
            // An exception from logout is printed and not rethrown, so it never leaves the
            // callback.
            try {
                LogoutHelper.logout(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
