package ui;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Small screen helpers that need no context: a short toast on the app's current screen.
 */
public class UiUtils {

    public static void showToast(String message) {
        ToastUtils.showShort(message);
    }
}
