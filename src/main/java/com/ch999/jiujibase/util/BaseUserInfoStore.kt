/*
 * Saves a single BaseUserInfoData through PreferenceHelper under one fixed key, with static
 * accessors for Java callers.
 */
package com.ch999.jiujibase.util

import android.content.Context
import com.ch999.jiujibase.data.BaseUserInfoData
import com.gardevex.mylib.utils.PreferenceHelper

object BaseUserInfoStore {
    private const val BASE_USER_INFO_KEY = "baseUserInfoKey"

    @JvmStatic
    fun getBaseUserInfo(context: Context): BaseUserInfoData? {
        // Gives null when nothing is stored or the stored object is not a BaseUserInfoData,
        // because as? yields null on a type mismatch.
        return PreferenceHelper.getInstance(context).getObject(BASE_USER_INFO_KEY) as? BaseUserInfoData
    }

    @JvmStatic
    fun saveBaseUserInfo(context: Context, data: BaseUserInfoData?) {
        PreferenceHelper.getInstance(context).put(BASE_USER_INFO_KEY, data)
    }

}
