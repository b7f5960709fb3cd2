// Stands in for the BGA QR code library's permission helper under its shrunken name: the app hands it a listener that asks for permissions.
package cn.bingoogolapple.qrcode.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    private static a_2 requester;

    private f_2() {
    }

    /** Asks for permissions; true when it took the request and will call result. */
    public interface a_2 {
        boolean a(Activity activity, List<String> permissions, Function1<? super Boolean, Unit> result);
    }

    /** Told whether a permission was granted. */
    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /** Sets the app's permission requester. */
    public static void b(a_2 listener) {
        requester = listener;
    }

    /** Asks for one permission through the app's requester, or tells at once whether it is granted. */
    public static void c(Activity activity, String permission, final PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onResult(true);
            return;
        }
        boolean taken = requester != null && requester.a(activity, Collections.singletonList(permission),
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean granted) {
                        callback.onResult(granted);
                        return Unit.INSTANCE;
                    }
                });
        if (!taken) callback.onResult(false);
    }
}
