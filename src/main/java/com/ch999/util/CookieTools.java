/*
 * Static helpers over the shared WebView CookieManager, plus one stored cookie url string that
 * stays empty until setCookieUrl sets it.
 */
package com.ch999.util;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * The web views' cookies of the app's domains.
 */
public class CookieTools {
    private static String cookieUrl = "";

    public static void setCookieUrl(String url) {
        cookieUrl = url;
    }

    public static String getCookieUrl() {
        return cookieUrl;
    }

    /** Sets one "name=value" cookie for the domain. */
    public static void setCookie(Context context, String domain, String cookie) {
        CookieManager manager = CookieManager.getInstance();
        // Turns cookie acceptance on before storing the cookie. flush then writes the store to
        // persistent storage right away.
        manager.setAcceptCookie(true);
        manager.setCookie(domain, cookie);
        manager.flush();
    }

    public static String getCookie(Context context, String domain) {
        return CookieManager.getInstance().getCookie(domain);
    }

    public static void removeAllCookie(Context context) {
        CookieManager manager = CookieManager.getInstance();
        // The null callback means the removal's result is not reported.
        manager.removeAllCookies(null);
        manager.flush();
    }
}
