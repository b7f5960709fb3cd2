/*
 * Gives short static names for toasts and message dialogs, most of which hand straight to
 * DensityUtils. Toasts keep its guards against a null context and a null or empty message;
 * showCenterToast repeats those guards itself. Dialogs take one of two paths. Most showDialog and
 * showConfirmDialog overloads use DensityUtils.showDialog, where buttons always close the dialog.
 * showConfirmCancelDialog and the update methods call setDialogContent themselves and pass
 * autoDismiss through, so a listener can keep the dialog open.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Toasts and message dialogs; the dialogs are those of {@link DensityUtils}.
 */
public class ToastUtils2 {

    /** A toast on the application's context, for callers that hold no context. */
    public static void show(CharSequence message) {
        // The context is the Application returned by the utilcode library's Utils.getApp().
        DensityUtils.showToast(Utils.getApp(), message);
    }

    /**
     * Short toast; the context may be an activity, but only its application context is used.
     */
    public static void show(Context context, CharSequence message) {
        DensityUtils.showToast(context, message);
    }

    public static void show(Context context, CharSequence message, boolean longTime) {
        // longTime selects LENGTH_LONG, otherwise LENGTH_SHORT.
        if (longTime) {
            DensityUtils.showLongToast(context, message);
        } else {
            DensityUtils.showToast(context, message);
        }
    }

    public static void showToast(Context context, CharSequence message) {
        DensityUtils.showToast(context, message);
    }

    public static void showToast(Context context, CharSequence message, boolean longTime) {
        show(context, message, longTime);
    }

    /**
     * The resource is read with getText, which keeps its styling.
     */
    public static void showToast(Context context, int resId) {
        DensityUtils.showToast(context, resId);
    }

    public static void showShortToast(Context context, CharSequence message) {
        DensityUtils.showToast(context, message);
    }

    /**
     * Long toast with the same guards; showToastLong below is identical.
     */
    public static void showLongToast(Context context, CharSequence message) {
        DensityUtils.showLongToast(context, message);
    }

    public static void showToastLong(Context context, CharSequence message) {
        DensityUtils.showLongToast(context, message);
    }

    public static void showMessage(Context context, CharSequence message) {
        DensityUtils.showToast(context, message);
    }

    /**
     * The warning, error, success and tip names all show the same plain short toast; nothing
     * differs by kind.
     */
    public static void showWarning(Context context, CharSequence message) {
        DensityUtils.showToast(context, message);
    }

    public static void showWarningToast(Context context, CharSequence message) {
        DensityUtils.showToast(context, message);
    }

    public static void showError(Context context, CharSequence message) {
        DensityUtils.showToast(context, message);
    }

    public static void showErrorToast(Context context, CharSequence message) {
        DensityUtils.showToast(context, message);
    }

    public static void showSuccess(Context context, CharSequence message) {
        DensityUtils.showToast(context, message);
    }

    public static void showTip(Context context, CharSequence message) {
        DensityUtils.showToast(context, message);
    }

    public static void showCenterToast(Context context, CharSequence message) {
        // Same guards as DensityUtils.showToast, repeated because the toast is built here to
        // change its gravity.
        if (context == null || message == null || message.length() == 0) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        // Centres the toast on the screen with no offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static int getScreenWidth(Context context) {
        // Current width in pixels from the context's display metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** A one-button dialog with the message alone. */
    public static BaseDialog showDialog(Context context, CharSequence message) {
        // Fixed title, one ok button, cancelable and no listener; the next overloads with only a
        // message do the same.
        return DensityUtils.showTipDialog(context, message);
    }

    public static BaseDialog showMessageDialog(Context context, CharSequence message) {
        return DensityUtils.showTipDialog(context, message);
    }

    public static BaseDialog showMessageDialog(Context context, CharSequence message, boolean cancelable) {
        // Same tip dialog with the caller's cancelable flag; the null cancel text leaves one
        // button.
        return DensityUtils.showDialog(context, "温馨提示", message, "确定", null, cancelable, null, null);
    }

    public static BaseDialog showToastDialog(Context context, CharSequence message) {
        return DensityUtils.showTipDialog(context, message);
    }

    public static BaseDialog showCustomToastDilaog(Context context, CharSequence message) {
        return DensityUtils.showTipDialog(context, message);
    }

    public static BaseDialog showConfirmDialog(Context context, CharSequence message, String ok, boolean cancelable,
                                               DialogInterface.OnClickListener okListener) {
        // Fixed title with the caller's ok text; the listener runs after the dialog has been
        // closed.
        return DensityUtils.showDialog(context, "温馨提示", message, ok, null, cancelable, okListener, null);
    }

    public static BaseDialog showDialog(Context context, String title, CharSequence message, String ok, String cancel,
                                        boolean cancelable, DialogInterface.OnClickListener okListener,
                                        DialogInterface.OnClickListener cancelListener) {
        // Eight-argument DensityUtils.showDialog, so the message is centred.
        return DensityUtils.showDialog(context, title, message, ok, cancel, cancelable, okListener, cancelListener);
    }

    public static BaseDialog showConfirmDialog(Context context, String title, CharSequence message, String ok,
                                               String cancel, boolean cancelable,
                                               DialogInterface.OnClickListener okListener,
                                               DialogInterface.OnClickListener cancelListener) {
        return DensityUtils.showDialog(context, title, message, ok, cancel, cancelable, okListener, cancelListener);
    }

    /** A dialog whose message is set to the gravity; the second flag is not used here. */
    public static BaseDialog showConfirmDialog(Context context, String title, CharSequence message, String ok,
                                               String cancel, int gravity, boolean cancelable, boolean autoDismiss,
                                               DialogInterface.OnClickListener okListener,
                                               DialogInterface.OnClickListener cancelListener) {
        return DensityUtils.showDialog(context, title, message, ok, cancel, gravity, cancelable, okListener, cancelListener);
    }

    public static BaseDialog showDialog(Context context, String title, CharSequence message, String ok,
                                        String cancel, int gravity, boolean cancelable, boolean autoDismiss,
                                        DialogInterface.OnClickListener okListener,
                                        DialogInterface.OnClickListener cancelListener) {
        return DensityUtils.showDialog(context, title, message, ok, cancel, gravity, cancelable, okListener, cancelListener);
    }

    public static BaseDialog showSpannableDialog(Context context, String title, CharSequence message, String ok,
                                                 String cancel, int gravity, boolean cancelable, boolean autoDismiss,
                                                 DialogInterface.OnClickListener okListener,
                                                 DialogInterface.OnClickListener cancelListener) {
        // The message keeps any spans it carries, since it is set on the TextView as a
        // CharSequence.
        return DensityUtils.showDialog(context, title, message, ok, cancel, gravity, cancelable, okListener, cancelListener);
    }

    public static BaseDialog showConfirmDialog(Context context, String title, CharSequence message, String ok,
                                               int gravity, boolean cancelable, boolean autoDismiss,
                                               DialogInterface.OnClickListener okListener) {
        // Null cancel text gives a single button; autoDismiss reaches setDialogContent on this
        // path.
        return showConfirmCancelDialog(context, title, message, ok, null, gravity, cancelable, autoDismiss, okListener, null);
    }

    public static BaseDialog showConfirmCancelDialog(Context context, String title, CharSequence message, String ok,
                                                     String cancel, int gravity, boolean cancelable, boolean autoDismiss,
                                                     DialogInterface.OnClickListener okListener,
                                                     DialogInterface.OnClickListener cancelListener) {
        // A null context gives null and shows nothing.
        if (context == null) {
            return null;
        }
        BaseDialog dialog = new BaseDialog(context);
        // Content and create() happen inside the update call before show(), the same order as
        // DensityUtils.showDialog.
        updateConfirmCancelDialog(dialog, title, message, ok, cancel, gravity, cancelable, autoDismiss, okListener, cancelListener);
        dialog.show();
        return dialog;
    }

    /** Puts new content on a dialog that was made before, shown or not. */
    public static BaseDialog updateConfirmCancelDialog(BaseDialog dialog, String title, CharSequence message, String ok,
                                                       String cancel, int gravity, boolean cancelable, boolean autoDismiss,
                                                       DialogInterface.OnClickListener okListener,
                                                       DialogInterface.OnClickListener cancelListener) {
        // The dialog must not be null; its own context sizes the new views. Each call builds a
        // fresh view tree and fresh listeners for it.
        DensityUtils.setDialogContent(dialog, title, message, ok, cancel, gravity, cancelable, autoDismiss, okListener, cancelListener);
        // create() follows setting the content, as setDialogContent asks, so the new content is
        // taken up.
        dialog.create();
        return dialog;
    }

    public static BaseDialog updateConfirmDialog(BaseDialog dialog, String title, CharSequence message, String ok,
                                                 int gravity, boolean cancelable, boolean autoDismiss,
                                                 DialogInterface.OnClickListener okListener) {
        // Same update with no cancel button.
        return updateConfirmCancelDialog(dialog, title, message, ok, null, gravity, cancelable, autoDismiss, okListener, null);
    }

    /** A dialog that shows the given view, at the given width and height, over the given background color. */
    public static BaseDialog createCustomDialog(Context context, android.view.View view, int backgroundColor,
                                                int width, int height) {
        BaseDialog dialog = new BaseDialog(context);
        dialog.setBackgroundColor(backgroundColor);
        dialog.setCustomView(view);
        dialog.setWidth(width);
        dialog.setHeight(height);
        // The width and height are passed as given, with no conversion from dp.
        dialog.setGravity(Gravity.CENTER);
        // Created but not shown: the caller calls show() when it wants the dialog.
        dialog.create();
        return dialog;
    }
}
