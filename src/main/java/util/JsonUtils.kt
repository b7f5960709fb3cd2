package util

import com.alibaba.fastjson.JSON
import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {

    /** Whether the text is a JSON object or array. */
    @JvmStatic
    fun isJson(text: String?): Boolean {
        val trimmed = text?.trim() ?: return false
        return try {
            when {
                trimmed.startsWith("{") -> { JSONObject(trimmed); true }
                trimmed.startsWith("[") -> { JSONArray(trimmed); true }
                else -> false
            }
        } catch (e: Exception) {
            false
        }
    }

    /** The JSON object text as a T, or null when the text is empty or not such an object. */
    @JvmStatic
    fun <T> parseObject(text: String?, clazz: Class<T>): T? {
        if (text.isNullOrEmpty()) return null
        return try {
            JSON.parseObject(text, clazz)
        } catch (e: Exception) {
            null
        }
    }
}
