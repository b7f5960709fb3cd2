// Stands in for fastandroid's DialogSafety, the same safe show and dismiss under other names; it hands on to DialogSafeHelper.
package com.monkeylu.fastandroid.safe;

import android.app.Dialog;

public final class DialogSafety {
    public static final DialogSafety INSTANCE = new DialogSafety();
    public static final DialogSafety Companion = INSTANCE;

    private DialogSafety() {
    }

    public void show(Dialog dialog) {
        com.monkeylu.fastandroid.safe.DialogSafeHelper.INSTANCE.show(dialog);
    }

    public void dismiss(Dialog dialog) {
        com.monkeylu.fastandroid.safe.DialogSafeHelper.INSTANCE.dismiss(dialog);
    }

    public void showSafely(Dialog dialog) {
        show(dialog);
    }

    public void dismissSafely(Dialog dialog) {
        dismiss(dialog);
    }

    public static final class DialogSafeHelper {
        private DialogSafeHelper() {
        }

        public static void show(Dialog dialog) {
            INSTANCE.show(dialog);
        }

        public static void dismiss(Dialog dialog) {
            INSTANCE.dismiss(dialog);
        }

        public static void showSafely(Dialog dialog) {
            INSTANCE.show(dialog);
        }

        public static void dismissSafely(Dialog dialog) {
            INSTANCE.dismiss(dialog);
        }

        public static void safeShow(Dialog dialog) {
            INSTANCE.show(dialog);
        }

        public static void safeDismiss(Dialog dialog) {
            INSTANCE.dismiss(dialog);
        }
    }
}
