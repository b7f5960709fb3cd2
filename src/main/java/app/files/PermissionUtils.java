package app.files;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * 预加载
     */
    public static void preload() {
    }

    private PermissionUtils() {
    }

    /**
     * Returns the raw PackageManager grant result.
     */
    public static int checkPermissionResult(Context cxt, String permission) {
        return ContextCompat.checkSelfPermission(cxt, permission);
    }

    /**
     * 判断权限是否已经赋予
     *
     * @param context Context对象
     * @param permission 权限
     * @return true or false
     */
    public static boolean hasPermission(Context context, String permission) {
        return checkPermissionResult(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断权限集合
     *
     * @param context Context对象
     * @param permissions 权限列表
     * @return true or false
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        for (String per : permissions) {
            if (ContextCompat.checkSelfPermission(context, per) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

}
