/*
 * Contract for applying tips data from a JSON object onto an image view.
 */
package com.ch999.jiujibase.helper

import android.widget.ImageView
import com.google.gson.JsonObject

interface TipsIconBinder {
    fun bindTips(json: JsonObject?, ivTips: ImageView)
}
