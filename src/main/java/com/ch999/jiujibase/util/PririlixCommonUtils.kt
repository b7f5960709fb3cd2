/*
 * Gathers the app's common helpers in one Kotlin object whose members Java code calls as statics
 * through @JvmStatic. Most members forward straight to CommonUtils, and several names often lead
 * to the same call, so a change to one CommonUtils method changes every alias that forwards to it.
 * A few helpers are worked out here instead. The brand checks read the platform_name resource, the
 * number check parses with Kotlin, the text measurement builds its own Paint, and the click check
 * keeps the time of the last accepted call. That time, lastClickTime, is the only state here, and
 * every caller of checkClickable in the app shares it.
 */
package com.ch999.jiujibase.util

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.ch999.jiujibase.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import config.AppConfig
import java.io.File

/**
 * The common helpers under the name most callers use; the work is CommonUtils', which holds them
 * in full, and the few that it holds under another name are joined here.
 */
object PririlixCommonUtils {
    /** Whether the app may notify the user, as when an agent takes the chat. */
    @JvmStatic fun isServiceNotifyEnabled(): Boolean =
        androidx.core.app.NotificationManagerCompat.from(com.blankj.utilcode.util.Utils.getApp()).areNotificationsEnabled()
    /**
     * The debounce window in milliseconds that checkClickable uses: after an accepted call, any
     * call less than 1500 ms later is refused.
     */
    private const val CLICK_INTERVAL = 1500L
    /**
     * Starts at 0, so the first call to checkClickable always passes, because the current time is
     * far beyond 1500 ms.
     */
    private var lastClickTime = 0L

    @JvmStatic fun parsePriceAsDouble(price: String?): Double = CommonUtils.parsePriceAsDouble(price)
    @JvmStatic fun parsePrice(price: String?): Double = CommonUtils.parsePriceAsDouble(price)
    @JvmStatic fun normalizePrice(price: String?): String? = CommonUtils.normalizePrice(price)
    /**
     * jPrice and formatPrice turn a null from normalizePrice into "", while normalizePrice itself
     * passes the null on to its caller.
     */
    @JvmStatic fun jPrice(price: String?): String = CommonUtils.normalizePrice(price).orEmpty()
    @JvmStatic fun formatPrice(price: String?): String = CommonUtils.normalizePrice(price).orEmpty()
    @JvmStatic fun formatDoublePrice(price: String?): String? = CommonUtils.formatPriceTwoDecimals(price)
    @JvmStatic fun getDisplayPrice(price: String?): String? = CommonUtils.getDisplayPrice(price)
    /**
     * Same as CommonUtils.getDisplayPriceNullSafe, except that a null result becomes "".
     */
    @JvmStatic fun getDisplayPriceNullSafe(price: String?): String = CommonUtils.getDisplayPriceNullSafe(price).orEmpty()
    @JvmStatic fun formatNoPriceText(price: String?): String = CommonUtils.getDisplayPrice(price).orEmpty()
    @JvmStatic fun formatPriceText(price: String?): String? = CommonUtils.getDisplayPrice(price)
    @JvmStatic fun isPriceUnavailable(price: String?): Boolean = CommonUtils.isPriceUnavailable(price)
    /**
     * True only when the parsed value equals 0.0, so for text it cannot read, whatever
     * parseDoubleSafe returns decides the answer.
     */
    @JvmStatic fun isZeroPrice(price: String?): Boolean = CommonUtils.parseDoubleSafe(price) == 0.0
    @JvmStatic fun isNumeric(value: String?): Boolean = !value.isNullOrEmpty() && value.toDoubleOrNull() != null
    /**
     * The exact inverse of isNumeric, so a null or empty price counts as non-numeric.
     */
    @JvmStatic fun isNonNumericPrice(price: String?): Boolean = !isNumeric(price)

    @JvmStatic fun parseDoubleSafe(value: String?): Double = CommonUtils.parseDoubleSafe(value)
    @JvmStatic fun parseDouble(value: String?): Double = CommonUtils.parseDoubleSafe(value)
    @JvmStatic fun toDouble(value: String?): Double = CommonUtils.parseDoubleSafe(value)
    @JvmStatic fun parseFloat(value: String?): Float = CommonUtils.parseFloatSafe(value)
    @JvmStatic fun parseRating(value: String?): Float = CommonUtils.parseFloatSafe(value)
    @JvmStatic fun parseIntSafe(value: String?): Int = CommonUtils.parseIntSafe(value)
    @JvmStatic fun parseInt(value: String?): Int = CommonUtils.parseIntSafe(value)
    @JvmStatic fun toInt(value: String?): Int = CommonUtils.parseIntSafe(value)
    @JvmStatic fun toIntOrDefault(value: String?, default: Int): Int = CommonUtils.parseIntOrDefault(value, default)
    @JvmStatic fun parseLongSafe(value: String?): Long = CommonUtils.parseLongSafe(value)
    @JvmStatic fun parseBooleanSafe(value: String?): Boolean = CommonUtils.parseBooleanSafe(value)
    @JvmStatic fun extractNumber(value: String?): String? = CommonUtils.extractLeadingNumber(value)

    @JvmStatic fun parseColorOrDefault(color: String?, default: Int): Int = CommonUtils.parseColorOrDefault(color, default)
    @JvmStatic fun parseColor(color: String?, default: Int): Int = CommonUtils.parseColorOrDefault(color, default)
    @JvmStatic fun applyAlpha(color: Int, alpha: Float): Int = CommonUtils.applyAlpha(color, alpha)
    @JvmStatic fun toHexString(value: Int): String? = CommonUtils.toHexString(value)
    @JvmStatic fun unescapeHtml(text: String?): String? = CommonUtils.unescapeHtml(text)
    @JvmStatic fun formatDuration(ms: Long?): String? = CommonUtils.formatDuration(ms)

    /** Whether this build is the named platform, told by the platform_name resource as CommonUtils does. */
    @JvmStatic fun isZlfPlatform(): Boolean = "zlf".contains(StringUtils.getString(R.string.platform_name))
    /**
     * Asks whether the platform_name text appears inside the literal, not the other way round. For
     * example, "pririlix" gives true, while "pririlix_test" gives false. isZlfPlatform and isCali
     * work the same way with their own literals.
     */
    @JvmStatic fun isPririlixApp(): Boolean = "pririlix".contains(StringUtils.getString(R.string.platform_name))
    @JvmStatic fun isCali(): Boolean = "cali".contains(StringUtils.getString(R.string.platform_name))
    /** The compare screens' AI comparison button: the start's settings answer (MainPresenter.loadCookieReportConfig) sets it. */
    @JvmStatic fun isAiCompareEnabled(): Boolean = AppConfig.getBoolean("AI_COMPARE_ENABLED", false)

    /**
     * Whether a message notification opens the message page: the main page has no message tab
     * (its tabs are home, category, cart and me), so it does.
     */
    @JvmStatic fun useMessagePage(): Boolean = true

    /** Whether the address map's city picker takes a province or city without an area: it doesn't. */
    @JvmStatic fun getCityViewMode(): Boolean = false

    /** Whether the operator's one-tap sign-in by this phone's number is there: its SDK is a stand-in, so no. */
    @JvmStatic fun isOneKeyLoginSupported(): Boolean = false
    /**
     * The three login names all ask CommonUtils.isUserLoggedIn. This is a different source from
     * AppSettings.isLoggedIn, which reads the LoginSettings flag.
     */
    @JvmStatic fun isUserLoggedIn(context: Context?): Boolean = CommonUtils.isUserLoggedIn(context)
    @JvmStatic fun isLoggedIn(context: Context?): Boolean = CommonUtils.isUserLoggedIn(context)
    @JvmStatic fun isLogin(context: Context?): Boolean = CommonUtils.isUserLoggedIn(context)
    @JvmStatic fun logout(context: Context?) = CommonUtils.logout(context)
    /**
     * with(DarkModeUtils) brings that object's extension into scope so it can run on the
     * application context. applyDarkTint in DarkTint.kt relies on this answer.
     */
    @JvmStatic fun isDarkModeOn(): Boolean = with(DarkModeUtils) { Utils.getApp().isNightModeActive() }

    /**
     * These three read and write CommonUtils' refresh records under the given key.
     */
    @JvmStatic fun isWithinHalfHour(key: String?): Boolean = CommonUtils.isWithinHalfHour(key)
    @JvmStatic fun isExpired(key: String?): Boolean = CommonUtils.isRefreshExpired(key)
    @JvmStatic fun putValue(key: String?, value: String?) = CommonUtils.putRefreshValue(key, value)

    @JvmStatic fun getUrlParams(url: String?): Map<String, String> = CommonUtils.getUrlParams(url)
    @JvmStatic fun getUrlParam(url: String?, name: String?): String? = CommonUtils.getUrlParam(url, name)
    /**
     * Forwards to getUrlWithoutQuery under a different name.
     */
    @JvmStatic fun getUrlWithoutParams(url: String?): String? = CommonUtils.getUrlWithoutQuery(url)

    /** The part of a path before its query. */
    @JvmStatic fun getUrlPath(path: String?): String? = path?.substringBefore('?')

    /**
     * From here to fileExists, each member forwards to the CommonUtils method of the same or
     * nearly the same name, with the arguments unchanged.
     */
    @JvmStatic fun getDevVersionCode(context: Context?): Int = CommonUtils.getDevVersionCode(context)
    @JvmStatic fun getDeviceId(): String? = CommonUtils.getUserDeviceId()
    @JvmStatic fun getCustomerServicePhone(context: Context?): String? = CommonUtils.getCustomerServicePhone(context)
    @JvmStatic fun getLogoPngBytes(context: Context?): ByteArray? = CommonUtils.getLogoPngBytes(context)
    @JvmStatic fun getMimeType(path: String?): String? = CommonUtils.getMimeType(path)
    @JvmStatic fun getFileExtension(file: File?): String? = CommonUtils.getFileExtension(file)
    @JvmStatic fun isOpenableFile(file: File?): Boolean = CommonUtils.isOpenableFile(file)
    @JvmStatic fun readFileBytes(file: File?): ByteArray? = CommonUtils.readFileBytes(file)
    @JvmStatic fun fileExists(path: String?): Boolean = CommonUtils.fileExists(path)

    @JvmStatic fun openNotificationSettings() = CommonUtils.openNotificationSettings()
    @JvmStatic fun isWeChatMiniProgramSupported(context: Context?): Boolean = CommonUtils.isWeChatMiniProgramSupported(context)
    @JvmStatic fun openMiniProgram(context: Context?, param: String?) = CommonUtils.openMiniProgram(context, param)
    /**
     * openStaffMiniProgram and openWechatMiniProgram both open the same staff mini program with
     * identical arguments.
     */
    @JvmStatic fun openStaffMiniProgram(context: Context?, path: String?, staffId: Int, type: Int, ref: String?) =
        CommonUtils.openStaffMiniProgram(context, path, staffId, type, ref)
    @JvmStatic fun openWechatMiniProgram(context: Context?, path: String?, staffId: Int, type: Int, ref: String?) =
        CommonUtils.openStaffMiniProgram(context, path, staffId, type, ref)
    @JvmStatic fun openPhotoPicker(activity: Activity?, fragment: Fragment?, maxCount: Int, listener: OnResultCallbackListener<LocalMedia>?) =
        CommonUtils.openPhotoPicker(activity, fragment, maxCount, listener)
    @JvmStatic fun openVideoPicker(activity: Activity?, fragment: Fragment?, maxS: Int, maxCount: Int, listener: OnResultCallbackListener<LocalMedia>?) =
        CommonUtils.openVideoPicker(activity, fragment, maxS, maxCount, listener)

    /**
     * Both click names install CommonUtils' debounced listener. That listener is separate from the
     * shared time that checkClickable keeps.
     */
    @JvmStatic fun setDebouncedClickListener(view: View?, listener: View.OnClickListener?) = CommonUtils.setDebouncedClickListener(view, listener)
    @JvmStatic fun setSingleClickListener(view: View?, listener: View.OnClickListener?) = CommonUtils.setDebouncedClickListener(view, listener)

    fun View.onSingleClick(block: (View) -> Unit) = CommonUtils.setDebouncedClickListener(this) { block(it) }

    /** False for a call within the debounce interval of the last one that passed. */
    @JvmStatic fun checkClickable(): Boolean {
        // Uses wall-clock time. For example, after a call accepted at 10000, a call at 11000 is
        // refused (1000 < 1500) and a call at 11600 passes.
        val now = System.currentTimeMillis()
        // A refused call returns before lastClickTime is updated, so rapid taps do not push the
        // window further out.
        if (now - lastClickTime < CLICK_INTERVAL) return false
        lastClickTime = now
        return true
    }

    /** The width in pixels that the text takes at the given size in sp, bold or not. */
    @JvmStatic fun measureBoldTextWidth(context: Context, text: String?, textSizeSp: Float, bold: Boolean): Int {
        // Builds a new Paint on each call, so no text settings carry over from one measurement to
        // the next.
        val paint = Paint()
        // Converts sp to pixels with the display metrics, which makes the user's font scale count;
        // for example, 14 sp at a scale of 3 becomes a size of 42 px.
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.resources.displayMetrics)
        paint.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // Null text is measured as "" and gives 0. toInt drops the fraction, so a width of 100.7
        // becomes 100.
        return paint.measureText(text ?: "").toInt()
    }
}
