package com.ch999.lib.jiujicache.converter.gson

import com.google.gson.Gson
import converter.StringConverter

/**
 * Writes cached objects as JSON text and reads them back with Gson.
 */
class GsonConverter(private val gson: Gson = Gson()) : StringConverter {

    override fun <T> serialize(value: T): String? = gson.toJson(value)

    /** Text that isn't JSON of a [classOfT] reads as null. */
    override fun <T> deserialize(text: String, classOfT: Class<T>): T? =
        try {
            gson.fromJson(text, classOfT)
        } catch (e: com.google.gson.JsonParseException) {
            null
        }
}
