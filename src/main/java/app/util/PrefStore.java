package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * The chat's settings store: one SharedPreferences file, named by the application at start (the
 * current uid, the tenant, the conversations whose sending failed, the chat's pending fetches).
 * Before init, reads give the defaults and writes are dropped.
 */
public class PrefStore {

    private static SharedPreferences preferences;

    public static void init(Context context, String name) {
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static long getLong(String key) {
        return preferences == null ? 0L : preferences.getLong(key, 0L);
    }

    public static void putBoolean2(String key, boolean value) {
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    /** A map stored by putStringMap, or null when none is. */
    public static HashMap<String, String> getStringMap(String key) {
        String json = preferences == null ? null : preferences.getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    public static void putStringMap(String key, HashMap<String, String> map) {
        if (preferences != null) {
            preferences.edit().putString(key, new Gson().toJson(map)).apply();
        }
    }
}
