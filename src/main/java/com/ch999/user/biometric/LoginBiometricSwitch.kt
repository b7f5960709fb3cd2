/*
 * Keeps two true/false flags for each phone number in AppConfig string maps: one for whether
 * biometric login is on, and one for whether the login prompt has been shown. Setters read the
 * whole map, change one entry and write the map back. Getters parse the stored string into a
 * boolean and return false for a phone with no entry. A null or empty phone skips writes, and each
 * read returns its own default.
 */
package com.ch999.user.biometric

import com.ch999.jiujibase.util.PririlixCommonUtils
import config.AppConfig
import java.util.HashMap

object LoginBiometricSwitch {
    private const val LOGIN_SWITCH = "loginBiometricSwitch"
    private const val LOGIN_SWITCH_DIALOG_SHOW = "loginBiometricSwitchDialogShow"
    @JvmStatic
    fun isLoginDialogShown(phone: String?): Boolean {
        // With no phone, the prompt is reported as already shown, so callers offer no prompt.
        if (phone.isNullOrEmpty()) {
            return true // 默认不弹窗
        }
        val map = AppConfig.getMap(LOGIN_SWITCH_DIALOG_SHOW)
        return if (map != null && map.containsKey(phone)) {
            PririlixCommonUtils.parseBooleanSafe(map[phone])
        } else {
            false
        }
    }

    @JvmStatic
    fun isLoginBiometricEnabled(phone: String?): Boolean {
        if (phone.isNullOrEmpty()) {
            return false
        }
        val map = AppConfig.getMap(LOGIN_SWITCH)
        return if (map != null && map.containsKey(phone)) {
            PririlixCommonUtils.parseBooleanSafe(map[phone])
        } else {
            false
        }
    }

    @JvmStatic
    fun setLoginBiometricEnabled(phone: String?, enabled: Boolean) {
        if (phone.isNullOrEmpty()) {
            return
        }
        // The read-modify-write keeps the other phones' entries, and a missing map starts empty.
        val map = AppConfig.getMap(LOGIN_SWITCH) ?: HashMap()
        // The value is stored as "true" or "false", which parseBooleanSafe reads back.
        map[phone] = enabled.toString()
        AppConfig.putMap(LOGIN_SWITCH, map)
    }

    @JvmStatic
    fun setLoginDialogShown(phone: String?, shown: Boolean) {
        if (phone.isNullOrEmpty()) {
            return
        }
        val map = AppConfig.getMap(LOGIN_SWITCH_DIALOG_SHOW) ?: HashMap()
        map[phone] = shown.toString()
        AppConfig.putMap(LOGIN_SWITCH_DIALOG_SHOW, map)
    }
}
