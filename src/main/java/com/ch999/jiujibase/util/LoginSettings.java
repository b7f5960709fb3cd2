package com.ch999.jiujibase.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login settings kept in their own preferences file (named by the application at start): the
 * logged-in flag and the welcome message that the chat shows after a login.
 */
public class LoginSettings {
    private static final String KEY_LOGGED_IN = "isLoggedIn";
    private static final String KEY_WELCOME_INFO = "welcomeInfo";
    private static final String KEY_SHOW_WELCOME_INFO = "showWelcomeInfo";
    private static SharedPreferences preferences;

    public static void init(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void setLoggedIn(boolean loggedIn) {
        preferences.edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }

    public static boolean isLoggedIn() {
        return preferences != null && preferences.getBoolean(KEY_LOGGED_IN, false);
    }

    public static void saveWelcomeInfo(String json) {
        preferences.edit().putString(KEY_WELCOME_INFO, json).apply();
    }

    public static void setShowWelcomeInfo(boolean show) {
        preferences.edit().putBoolean(KEY_SHOW_WELCOME_INFO, show).apply();
    }
}
