package com.ch999.jiujibase.util;

import com.blankj.utilcode.util.ScreenUtils;

import config.AppConfig;

/**
 * Whether the signed-in account is a store's selling pad (set from the user info), and the screen
 * size that a selling pad sends so pages fit it.
 */
public class SellPadUtils {

    private static final String KEY_ANDROID_PAD = "KEY_IS_ANDROID_PAD";

    public static void setAndroidPad(boolean androidPad) {
        AppConfig.putBoolean(KEY_ANDROID_PAD, androidPad);
    }

    public static boolean isSellPad() {
        return AppConfig.getBoolean(KEY_ANDROID_PAD, false);
    }

    /** "1" for a selling pad, else "0". */
    public static String getSellPad() {
        return isSellPad() ? "1" : "0";
    }

    /** "width,height" in pixels on a selling pad; empty elsewhere. */
    public static String getScreenSize() {
        if (!isSellPad()) {
            return "";
        }
        return ScreenUtils.getScreenWidth() + "," + ScreenUtils.getScreenHeight();
    }
}
