/*
 * Static wrapper over one SharedPreferences: every getter and setter checks the shared field, so
 * init must run before values persist. Writes use apply, which updates the in-memory values at
 * once and writes to disk in the background. put dispatches on the value's class, and maps are
 * kept as Gson JSON text.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * The app's settings store: one SharedPreferences file, named at init. The save* names write the
 * same values as the put* ones. Before init, reads give the defaults and writes are dropped.
 */
public class AppConfig {

    /**
     * Set only by init; a later init with another name sends every later read and write to that
     * file.
     */
    private static SharedPreferences preferences;

    public static void init(Context context, String name) {
        // The application context is kept, so the static field does not hold the passed-in
        // Activity or service.
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return preferences == null ? defaultValue : preferences.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public static void saveString(String key, String value) {
        putString(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences == null ? defaultValue : preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public static void saveBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences == null ? defaultValue : preferences.getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        if (preferences != null) {
            preferences.edit().putInt(key, value).apply();
        }
    }

    public static void saveInt(String key, int value) {
        putInt(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return preferences == null ? defaultValue : preferences.getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        if (preferences != null) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    /** Stores a number, a flag or text under its own type; anything else as its text. */
    public static void put(String key, Object value) {
        // Other classes, such as Double or Float, fall to the last branch and are stored as text;
        // for example, 1.5 becomes "1.5" and is read back with getString.
        if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else {
            // A null value reaches putString as null, which SharedPreferences treats as removing
            // the key.
            putString(key, value == null ? null : value.toString());
        }
    }

    /** A map stored by putMap, or null when none is. */
    public static HashMap<String, String> getMap(String key) {
        // The empty default makes a missing key, or a read before init, return null.
        String json = getString(key, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    /**
     * A null map is stored as the text "null", which getMap parses back to null.
     */
    public static void putMap(String key, HashMap<String, String> map) {
        putString(key, new Gson().toJson(map));
    }
}
