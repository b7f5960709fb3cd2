package com.ch999.jiujibase.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.ch999.lib.common.provider.PririlixContextProvider;

/**
 * What the app itself has been allowed to do.
 */
public final class AppHelper {
    private AppHelper() {
    }

    /** Whether the user has given the app the location permission, fine or coarse. */
    public static boolean isLocationAllowed() {
        Context context = PririlixContextProvider.getApplication();
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
