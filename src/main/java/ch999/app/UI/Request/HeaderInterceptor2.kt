/*
 * Adds a fixed set of headers to each request handed to onRequestPrepared. The values come from
 * the stored cookie, AppConfig settings, user info, screen size and scan state. Every source is
 * read again on each call, so a changed setting takes effect on the next request. City, Platform,
 * Authorization, token, UUID and SVersion are always added, even when the stored value is an empty
 * string. The other headers are added only when their value is non-empty or the device flag is
 * enabled.
 */
package ch999.app.UI.Request

import android.app.Application
import android.text.TextUtils
import app.http.intercept.RequestPreparedListener
import app.userinfo.UserInfoConfig
import com.blankj.utilcode.util.AppUtils
import com.ch999.jiujibase.helper.ScanInfoHelper
import com.ch999.jiujibase.util.AppSettings
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.SellPadUtils
import com.ch999.lib.jiujihttp.request.RequestBuilder
import com.gardevex.mylib.Tools.StringUtils2
import config.AppConfig
import java.util.Locale

class HeaderInterceptor2(private val application: Application) : RequestPreparedListener {
    override fun onRequestPrepared(request: RequestBuilder<*>) {
        val cookie = HeaderInterceptor.readCookie(application)
        if (!StringUtils2.isEmpty(cookie)) {
            // The cookie is passed through HeaderInterceptor.stripLocationParams with this
            // request's URL, so the value sent can differ from one URL to another.
            request.addHeader("Cookie", HeaderInterceptor.stripLocationParams(cookie, request.requestUrl))
        }

        val city = AppConfig.getString("City", "")
        request.addHeader("City", city)

        val platform = "Android/${PririlixCommonUtils.getDevVersionCode(application)}"
        request.addHeader("Platform", platform)

        val authorization = AppConfig.getString("Authorization", "")
        request.addHeader("Authorization", authorization)
        // The same stored value is sent under two header names.
        request.addHeader("token", authorization)

        val uuid = AppConfig.getString("UUID", "")
        // The stored UUID is lowercased with the default locale before it is sent.
        request.addHeader("UUID", uuid.lowercase(Locale.getDefault()))

        val device = AppSettings.deviceFlag
        if (device.isEnabled) {
            request.addHeader("Device", HeaderInterceptor.getDeviceName())
        }

        val version = "Android/${AppUtils.getAppVersionName()}"
        request.addHeader("SVersion", version)

        // The staff header takes its value from the KEY_STORE_COUPON_TIME setting.
        val staff: String = AppConfig.getString("KEY_STORE_COUPON_TIME", "")
        if (!TextUtils.isEmpty(staff)) {
            request.addHeader("staff", staff)
        }

        val homeStoreId: String = UserInfoConfig.homeStoreId
        if (!TextUtils.isEmpty(homeStoreId)) {
            request.addHeader("localStoreId", homeStoreId)
        }
        val currentWidthSize: String = SellPadUtils.getScreenSize()
        if (!TextUtils.isEmpty(currentWidthSize)) {
            request.addHeader("ScreenSize", currentWidthSize)
        }
        // The getter is called a second time to supply the header value.
        if (!TextUtils.isEmpty(ScanInfoHelper.getScanStoreId())) {
            request.addHeader("scanStoreId", ScanInfoHelper.getScanStoreId())
        }
        if (!TextUtils.isEmpty(ScanInfoHelper.getScanStaffId())) {
            request.addHeader("scanStaffId", ScanInfoHelper.getScanStaffId())
        }

    }
}
