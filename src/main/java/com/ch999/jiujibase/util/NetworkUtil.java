package com.ch999.jiujibase.util;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * Whether the device has a working network connection now.
 */
public class NetworkUtil {

    public static boolean isAvailable() {
        return NetworkUtils.isConnected();
    }
}
