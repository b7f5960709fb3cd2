// Stands in for fastandroid's DialogSafeHelper: shows and dismisses a dialog only while its window can take it.
package com.monkeylu.fastandroid.safe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public final class DialogSafeHelper {
    public static final DialogSafeHelper INSTANCE = new DialogSafeHelper();
    public static final DialogSafeHelper Companion = INSTANCE;

    private DialogSafeHelper() {
    }

    public void show(Dialog dialog) {
        if (dialog == null || dialog.isShowing() || !alive(dialog.getContext())) return;
        try {
            dialog.show();
        } catch (RuntimeException ignored) {
            // the window went away between the check and the show
        }
    }

    public void dismiss(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) return;
        try {
            dialog.dismiss();
        } catch (RuntimeException ignored) {
            // the window went away before the dismiss
        }
    }

    public void showSafely(Dialog dialog) {
        show(dialog);
    }

    public void dismissSafely(Dialog dialog) {
        dismiss(dialog);
    }

    private static boolean alive(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
    }
}
