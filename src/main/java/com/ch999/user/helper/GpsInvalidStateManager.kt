/*
 * Holds whether the server reports an invalid GPS address for the logged-in user, its tip text,
 * and whether the My tab red dot was clicked. checkGpsInvalidAddress fills the first two
 * asynchronously. A bus event is posted only when the invalid flag changes. reset clears all three
 * values.
 */
package com.ch999.user.helper

import com.ch999.jiujibase.PririlixBaseApplication
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.jiujihttp.callback.ResponseCallback as ResultCallback
import com.ch999.user.model.GpsInvalidAddressBean
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.ch999.lib.jiujihttp.PririlixHttp as JiujiHttp
import app.userinfo.AppUrls

object GpsInvalidStateManager {
    // 有关 GPS 失效地址状态
    private var hasInvalidGpsAddress: Boolean = false
    var gpsInvalidAddressTips: String = ""
        private set

    // 我的 Tab 红点是否已被点过（点过后不再显示“地址失效”文案，回归默认）
    private var isMyTabRedDotClicked: Boolean = false

    // 检查拜访 GPS 失效地址，限定用户登录后查询
    @JvmStatic
    fun checkGpsInvalidAddress() {
        // A logged-out user sends no request, so the earlier state is kept.
        if (!PririlixCommonUtils.isUserLoggedIn(PririlixBaseApplication.appContext)) {
            return
        }
        JiujiHttp.get(GpsInvalidAddressBean::class.java, AppUrls.getBaseUrl() + "member/checkAddress/v1")
            .enqueue(object : ResultCallback<GpsInvalidAddressBean>() {
                override fun onSuccess(result: GpsInvalidAddressBean) {
                    // Only onSuccess is overridden, so a failed request leaves the previous values
                    // unchanged.
                    setHasInvalidGpsAddress(result.hasGpsInvalidAddr)
                    // A null tip from the server becomes an empty string.
                    gpsInvalidAddressTips = result.gpsInvalidAddrTips ?: ""
                }
            })
    }

    // 重置状态
    @JvmStatic
    fun reset() {
        isMyTabRedDotClicked = false
        setHasInvalidGpsAddress(false)
        gpsInvalidAddressTips = ""
    }

    private fun setHasInvalidGpsAddress(value: Boolean) {
        // The change check means setting true twice posts the event once.
        if (hasInvalidGpsAddress != value) {
            hasInvalidGpsAddress = value
            BusProvider.getInstance().post(BusEvent(10114))
        }
    }

    @JvmStatic
    fun markMyTabRedDotClicked() {
        // Stays set until reset, hiding the tip even while the address is invalid.
        isMyTabRedDotClicked = true
    }

    // 是否需要在“我的 Tab”显示失效地址提示文案
    @JvmStatic
    fun shouldShowInvalidGpsTip(): Boolean {
        return hasInvalidGpsAddress && !isMyTabRedDotClicked
    }

    @JvmStatic
    fun isGpsAddressInvalid(): Boolean {
        return hasInvalidGpsAddress
    }
}
