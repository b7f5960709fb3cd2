/*
 * Singleton that forwards bindTips to whichever binder setDependency last stored. Until that
 * happens, every call does nothing.
 */
package com.ch999.jiujibase.helper

import android.widget.ImageView
import com.google.gson.JsonObject

object TipsIconRegistry : TipsIconBinder {
    private var dependency: TipsIconBinder? = null

    fun setDependency(dependency: TipsIconBinder) {
        this.dependency = dependency
    }

    override fun bindTips(json: JsonObject?, ivTips: ImageView) {
        dependency?.bindTips(json, ivTips)
    }
}
