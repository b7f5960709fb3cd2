/*
 * Declares turning a JSON extras object of a given type string into an extras bean.
 */
package com.ch999.im.message

import com.torvinor.bauhinia.db.message.Text
import com.google.gson.Gson
import com.google.gson.JsonObject

interface ExtrasParser {
    fun parseExtras(gson: Gson?, jsonObject: JsonObject?, type: String?): Text.MsgBodyBean.ExtrasBean?
}
