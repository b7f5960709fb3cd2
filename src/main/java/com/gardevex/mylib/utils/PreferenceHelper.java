package com.gardevex.mylib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value preferences, one SharedPreferences file. The application calls
 * {@link #init} at start; screens then read and write through {@link #getInstance}.
 */
public class PreferenceHelper {
    private static final String FILE_NAME = "pririlix_prefs";
    private static Context appContext;
    private static PreferenceHelper instance;

    private final SharedPreferences prefs;

    private PreferenceHelper(Context context) {
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        instance = null;
    }

    public static synchronized PreferenceHelper getInstance(Context context) {
        if (appContext == null) {
            init(context);
        }
        return getInstance();
    }

    public static synchronized PreferenceHelper getInstance() {
        if (instance == null) {
            instance = new PreferenceHelper(appContext);
        }
        return instance;
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public String getAsString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
