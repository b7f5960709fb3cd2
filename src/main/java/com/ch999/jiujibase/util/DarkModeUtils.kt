/*
 * Saves the user's chosen AppCompat night mode in AppConfig under KEY_UI_MODE, applies it through
 * AppCompatDelegate, and converts between mode ints, string keys and display labels. Every path
 * that applies a mode goes through applyNightMode, which does nothing unless canSwitchToDarkMode
 * allows it. The tint and alpha helpers first ask isNightModeActive; on an Activity where
 * switching is possible, that check also requires the theme's forceDarkAllowed attribute.
 * initNightMode restores the stored mode at startup without writing it back.
 */
package com.ch999.jiujibase.util

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.toColorInt
import androidx.core.widget.ImageViewCompat

import com.ch999.jiujibase.view.TextImageView
import com.ch999.xpush.util.RomUtils

import config.AppConfig

@Suppress("unused")
object DarkModeUtils {
    /**
     * Light-mode text colour, returned by getDarkModeC333 outside night mode.
     */
    private val color333: Int = "#333333".toColorInt()
    /**
     * Night-mode replacement for color333 and the default tint colour for icons and drawables.
     */
    private val color333Dark: Int = "#FFFFFF".toColorInt()
    private val colorWhiteDark: Int = "#1A1A1A".toColorInt()

    const val KEY_UI_MODE = "AppUiMode"
    private const val MODE_FOLLOW_SYSTEM = "night_follow_system"
    private const val MODE_NIGHT_YES = "night_yes"
    private const val MODE_NIGHT_NO = "night_no"

    /**
     * 黑夜模式下设置图标着色
     */
    @JvmStatic
    fun ImageView?.setImageTintDefault() {
        setImageTintColor()
    }


    /**
     * 黑夜模式下设置图标着色
     */
    @JvmStatic
    @JvmOverloads
    fun ImageView?.setImageTintColor(color: Int = color333Dark) {
        if (this == null) return
        // Force dark is turned off even in light mode, so the system does not recolour this icon
        // on top of the explicit tint.
        setForceDark(false)
        if (!context.isNightModeActive()) return
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
    }


    /**
     * 黑夜模式下设置图标着色
     */
    @JvmStatic
    fun TextImageView?.setCompoundDrawableTintDefault() {
        this.setCompoundDrawableTint()
    }

    /**
     * 黑夜模式下设置图标着色
     */
    @JvmStatic
    fun TextImageView?.setCompoundDrawableTintIndex(@IntRange(from = 0, to = 4) drawableIndex: Int) {
        this.setCompoundDrawableTint(drawableIndex)
    }

    /**
     * 黑夜模式下设置图标着色
     */
    @JvmStatic
    @JvmOverloads
    fun TextImageView?.setCompoundDrawableTint(
        @IntRange(from = 0, to = 4) drawableIndex: Int = 0,
        @ColorInt color: Int = color333Dark
    ) {
        if (this == null) return
        // The index picks an entry from compoundDrawables; an empty slot is null and is skipped by
        // setDrawableTintColor.
        this.compoundDrawables[drawableIndex].setDrawableTintColor(this.context, color)
    }

    @JvmStatic
    fun Drawable?.setDrawableTintDefault(context: Context) {
        setDrawableTintColor(context, color333Dark)
    }

    /**
     * 黑夜模式下设置图标着色
     */
    @JvmStatic
    @JvmOverloads
    fun Drawable?.setDrawableTintColor(context: Context, color: Int = color333Dark) {
        if (this == null) return
        // Outside night mode the drawable's existing tint is left unchanged.
        if (!context.isNightModeActive()) return
        DrawableCompat.setTintList(this, ColorStateList.valueOf(color))
    }

    /**
     * 设置黑夜模式并保存
     */
    @JvmStatic
    fun setNightModeValue(isNight: Int) {
        applyNightMode(isNight)
    }

    /**
     * 设置黑夜模式下的透明度
     */
    @JvmStatic
    fun View.setDarkAlpha(darkAlpha: Float) {
        applyDarkModeAlpha(darkAlpha, 1.0f, false)
    }

    /**
     * 设置黑夜模式下的透明度
     */
    @JvmStatic
    fun View.setDarkModeAlpha() {
        applyDarkModeAlpha()
    }

    /**
     * 取消强制深色
     */
    @JvmStatic
    fun View.setForceDarkAllowedCompat() {
        setForceDark(false)
    }

    /**
     * 设置黑夜模式下的透明度
     */
    @JvmStatic
    fun View.setDarkAlphaRange(darkAlpha: Float, lightAlpha: Float) {
        applyDarkModeAlpha(darkAlpha, lightAlpha, false)
    }

    /**
     * 根据是否黑夜模式设置透明度
     *
     * @param darkAlpha 黑夜模式的透明度
     * @param lightAlpha 亮色模式的透明度
     * @param unDoForce 是否取消强制深色
     */
    @JvmStatic
    @JvmOverloads
    fun View.applyDarkModeAlpha(darkAlpha: Float = 0.1f, lightAlpha: Float = 1f, unDoForce: Boolean = false) {
        if (unDoForce) {
            this.setForceDark(false)
        }
        // With the defaults, alpha becomes 0.1 at night and 1.0 otherwise.
        this.alpha = if (context.isNightModeActive()) darkAlpha else lightAlpha
    }

    /**
     * 设置是否允许强制深色
     *
     * @param isForce 是否允许
     */
    @JvmStatic
    @JvmOverloads
    fun View.setForceDark(isForce: Boolean = false) {
        if (canSwitchToDarkMode()) {
            // isForceDarkAllowed exists only from API 29, which canSwitchToDarkMode guarantees.
            this.isForceDarkAllowed = isForce
        }
    }

    /**
     * 设置黑夜模式
     *
     * @param mode 模式
     * @param saveCache 是否保存
     */
    @JvmStatic
    @JvmOverloads
    fun applyNightMode(mode: Int, saveCache: Boolean = true) {
        if (!canSwitchToDarkMode()) return
        if (saveCache) {
            // The mode is stored before being applied so that initNightMode can restore it on the
            // next launch.
            AppConfig.putInt(KEY_UI_MODE, mode)
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    /**
     * 按已保存的配置初始化黑夜模式
     */
    @JvmStatic
    fun initNightMode() {
        // With nothing stored this falls back to MODE_NIGHT_NO; saveCache is false because the
        // value already came from storage.
        applyNightMode(AppConfig.getInt(KEY_UI_MODE, AppCompatDelegate.MODE_NIGHT_NO), false)
    }

    /**
     * 当前是否可以支持黑夜模式
     */
    @JvmStatic
    fun canSwitchToDarkMode(): Boolean {
        val sdk = Build.VERSION.SDK_INT
        // Example: API 28 gives false on any ROM; API 30 gives false on MIUI and true elsewhere;
        // API 31 gives true on MIUI too.
        return (sdk >= Build.VERSION_CODES.Q) && !(isMIUI && (sdk < Build.VERSION_CODES.S))
    }

    @JvmStatic
    fun getColor333(): Int {
        return color333
    }

    @JvmStatic
    fun getColor333Dark(): Int {
        return color333Dark
    }

    @JvmStatic
    fun getColorWhiteDark(): Int {
        return colorWhiteDark
    }

    /**
     * 获取已经配置的黑夜模式
     */
    @JvmStatic
    fun getNightMode(): String {
        // Any stored value other than FOLLOW_SYSTEM or YES, such as MODE_NIGHT_AUTO_BATTERY, is
        // reported as night_no.
        return when (AppConfig.getInt(KEY_UI_MODE, AppCompatDelegate.MODE_NIGHT_NO)) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> MODE_FOLLOW_SYSTEM
            AppCompatDelegate.MODE_NIGHT_YES -> MODE_NIGHT_YES
            else -> MODE_NIGHT_NO
        }
    }

    /**
     * 获取已经配置的黑夜模式的显示文案
     */
    @JvmStatic
    fun getNightModeText() :String{
        // These labels match the ones listed by getNightModeOptions.
        return when (getNightMode()) {
            MODE_FOLLOW_SYSTEM -> "跟随系统"
            MODE_NIGHT_YES -> "使用深色模式"
            else -> "使用浅色模式"
        }
    }

    /**
     * 黑夜模式下返回白色，否则返回333颜色，context为空时返回0
     */
    @JvmStatic
    fun getDarkModeC333(context: Context?): Int {
        return when {
            // A null context yields 0, not a colour.
            context == null -> 0
            context.isNightModeActive() -> getColor333Dark()
            else -> getColor333()
        }
    }

    /**
     * 黑夜模式下返回白色的深色版 1A1A1A，否则返回白色
     */
     @JvmStatic
    fun getDarkModeWhite(context: Context?): Int {
        return when {
            context == null -> Color.WHITE
            context.isNightModeActive() -> getColorWhiteDark()
            else -> Color.WHITE
        }
    }

    /**
     * 判断当前是否属于黑夜模式
     */
    @JvmStatic
    fun Context.isNightModeActive(): Boolean {
        // For a non-Activity context, or where switching is not possible, only the configuration's
        // uiMode decides.
        val supportForceDark = if (canSwitchToDarkMode() && this is Activity) {
            val value = TypedValue()
            // Night counts only when the theme defines forceDarkAllowed and its resolved data is
            // -1.
            theme.resolveAttribute(android.R.attr.forceDarkAllowed, value, false) && value.data == -1
        } else {
            true
        }
        return supportForceDark && ((resources.configuration.uiMode and UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES)
    }

    @JvmStatic
    fun setNightModeByKey(mode: String) {
        // An unrecognised key becomes MODE_NIGHT_NO and is saved like any other choice.
        val nightMode = when (mode) {
            MODE_FOLLOW_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            MODE_NIGHT_YES -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_NO
        }
        applyNightMode(nightMode)
    }



    @JvmStatic
    fun getNightModeOptions(): List<Pair<String, String>> {
        // Each pair is (display label, key); the key is what setNightModeByKey accepts.
        val options = mutableListOf<Pair<String, String>>()
        options.add(Pair("跟随系统", MODE_FOLLOW_SYSTEM))
        options.add(Pair("使用浅色模式", MODE_NIGHT_NO))
        options.add(Pair("使用深色模式", MODE_NIGHT_YES))
        return options
    }

    /**
     * 是否MIUI系统
     *
     * @return 结果
     */
    val isMIUI: Boolean
        get() = "miui" == RomUtils.getRom().romName
}
