package com.gardevex.mylib.RxTools.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps answers and lists as text under a key, on the device, so they are there after a
 * restart: a screen shows the cached answer while it asks for a new one.
 */
public class CacheManager {
    private static CacheManager instance;

    private final SharedPreferences store;

    private CacheManager(Context context) {
        store = context.getApplicationContext().getSharedPreferences("cache_manager", Context.MODE_PRIVATE);
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    /** The entry under the key, or null when nothing is kept under it. */
    public CacheEntity get(String key) {
        String value = store.getString(key, null);
        return value == null ? null : new CacheEntity(key, value);
    }

    public void put(String key, String value) {
        store.edit().putString(key, value).apply();
    }
}
