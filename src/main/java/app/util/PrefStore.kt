package app.util

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

/**
 * The chat's settings store: one named SharedPreferences file, opened by init at start-up. A map
 * of strings is kept as one JSON object. Before init, reads give their defaults and writes are
 * dropped.
 */
object PrefStore {
    private var prefs: SharedPreferences? = null

    @JvmStatic
    fun init(context: Context, name: String) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    @JvmStatic
    @JvmOverloads
    fun getLong(key: String, defaultValue: Long = 0L): Long = prefs?.getLong(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun putBoolean2(key: String, value: Boolean) {
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    @JvmStatic
    fun getBoolean2(key: String): Boolean = prefs?.getBoolean(key, false) ?: false

    /** Null when nothing is kept under the key. */
    @JvmStatic
    fun getStringMap(key: String): MutableMap<String, String>? {
        val json = prefs?.getString(key, null) ?: return null
        val obj = JSONObject(json)
        return obj.keys().asSequence().associateWithTo(LinkedHashMap()) { obj.getString(it) }
    }

    @JvmStatic
    fun putStringMap(key: String, map: Map<String, String>) {
        prefs?.edit()?.putString(key, JSONObject(map).toString())?.apply()
    }
}
