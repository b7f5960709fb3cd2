package com.ch999.lib.jiujicache

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * The app's key-value cache: values kept in the application's preferences file "pririlix_cache",
 * so they last across restarts.
 */
object PririlixCache {
    private const val NAME = "pririlix_cache"

    private val preferences: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
