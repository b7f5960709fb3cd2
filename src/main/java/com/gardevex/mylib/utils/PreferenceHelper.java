/*
 * Wraps one private SharedPreferences file in a lazily built singleton, with typed getters and
 * setters that write through apply, and stores Serializable objects as Base64 text made with Java
 * serialization. init stores the application context and drops any built instance, so the next
 * getInstance builds a new one on that context; getInstance(Context) calls init itself when no
 * context is stored yet.
 */
package com.gardevex.mylib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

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
        // The application context is preferred so that the static field does not hold an activity;
        // the given context is used when getApplicationContext returns null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Dropping the instance makes the next getInstance build a wrapper on the new context.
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
        // A missing key reads as "" here but as null in getAsString, which getObject needs in
        // order to tell a missing key apart.
        return prefs.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public String getAsString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, reporting no result.
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public long getLong(String key) {
        // A missing key reads as 0.
        return prefs.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    /** Stores an object in its serialized form; null removes the key. */
    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            // The old value would outlive a failed save, so the key is removed instead.
            remove(key);
            return;
        }
        // NO_WRAP keeps the text on one line; getObject decodes with the same flag.
        putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
    }

    /** An object stored by {@link #put(String, Serializable)}, or null when none can be read. */
    public Object getObject(String key) {
        String text = getAsString(key);
        if (text == null) {
            return null;
        }
        // Base64.decode throws IllegalArgumentException on malformed text, so that is caught with
        // read errors, and every failure returns null just like a missing key.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
