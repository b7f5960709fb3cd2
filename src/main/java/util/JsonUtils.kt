package util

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
}
