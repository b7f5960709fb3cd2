/*
 * Converts dp and sp to pixels, checks runtime permissions, shows toasts and builds the app's
 * message dialogs. Apart from showPermissionDialog, which uses a platform AlertDialog, every
 * dialog method funnels into the nine-argument showDialog. That method makes a BaseDialog, fills
 * it through setDialogContent, then calls create() and show(). The other overloads only fix
 * defaults such as the title, no cancel button, no listeners or centred message text. Toasts go
 * through showToast or showLongToast, which use the application context.
 */
package com.ch999.commonUI;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import com.ch999.baseres.permission.PermissionDialogConfig;
import com.ch999.baseres.permission.PermissionRequest;

/**
 * Sizes in dp and sp, toasts, and the plain message dialogs (title, message, one or two buttons)
 * that the screens show.
 */
public class DensityUtils {

    /** The site's domain (".shop.example"), given by the application at start. */
    private static String domain;

    public static void setDomain(String domain) {
        DensityUtils.domain = domain;
    }


    /**
     * Rounds to the nearest pixel for positive dp by adding 0.5 before the cast truncates: 3dp at
     * density 1.5 is 4.5, plus 0.5 gives 5 rather than 4. The four methods after it return the
     * same value.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPixel(Context context, float dp) {
        return dip2px(context, dp);
    }

    /**
     * Scales by density and the user's font size; the cast truncates instead of rounding, so 15sp
     * at a scaled density of 2.625 is 39.375 and returns 39.
     */
    public static int sp2px(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Returns null when the resource cannot be decoded as a bitmap; readBitmap below is the same
     * call.
     */
    public static Bitmap getBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static Bitmap readBitmap(Context context, int resId) {
        return getBitmap(context, resId);
    }

    /**
     * True only when each permission is granted; it stops at the first refused one, and an empty
     * array gives true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tells why a refused permission is needed: the title and message configured for the request
     * code, in a dialog; nothing when the code has none.
     */
    public static void showPermissionDialog(Context context, int requestCode) {
        PermissionDialogConfig config = PermissionRequest.getPermissionConfig(requestCode);
        // A null context also returns without showing anything.
        if (context == null || config == null) {
            return;
        }
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(config.getPermissionDialogTitle())
                .setMessage(config.getPermissionDialogMessage())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showToast(Context context, CharSequence message) {
        if (context == null || message == null || message.length() == 0) {
            return;
        }
        // The application context is used so the toast does not hold a reference to the calling
        // screen.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        if (context != null) {
            // getText keeps any styling of the string resource; an empty resource is then dropped
            // by the checks of the CharSequence overload.
            showToast(context, context.getText(resId));
        }
    }

    public static void toast(Context context, CharSequence message) {
        showToast(context, message);
    }

    /**
     * Same short toast under another name, like toast above.
     */
    public static void showMessage(Context context, CharSequence message) {
        showToast(context, message);
    }

    public static void showLongToast(Context context, CharSequence message) {
        if (context == null || message == null || message.length() == 0) {
            return;
        }
        // Same guards as showToast; only the long duration differs.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /** One-button dialog with the message alone. */
    public static BaseDialog showTipDialog(Context context, CharSequence message) {
        // Fixed title and button text, no cancel button, cancelable, no listeners: a tap on the
        // button only closes the dialog.
        return showDialog(context, "温馨提示", message, "确定", null, true, null, null);
    }

    public static BaseDialog showMessageDialog(Context context, CharSequence message) {
        return showTipDialog(context, message);
    }

    public static BaseDialog showDialog(Context context, String title, CharSequence message, String ok, String cancel) {
        return showDialog(context, title, message, ok, cancel, true, null, null);
    }

    public static Dialog showConfirmDialog(Context context, String title, CharSequence message, String ok, String cancel) {
        // Hands back what getDialog gives, for callers that take a plain Dialog.
        return showDialog(context, title, message, ok, cancel, true, null, null).getDialog();
    }

    public static BaseDialog showMessageDialog(Context context, String title, CharSequence message, String ok, String cancel) {
        return showDialog(context, title, message, ok, cancel, true, null, null);
    }

    public static BaseDialog showDialog(Context context, String title, CharSequence message, String ok,
                                        boolean cancelable, DialogInterface.OnClickListener okListener) {
        // Passing null as cancel leaves out the cancel button; the next three methods are the same
        // call under other names.
        return showDialog(context, title, message, ok, null, cancelable, okListener, null);
    }

    public static BaseDialog showOneButtonDialog(Context context, String title, CharSequence message, String ok,
                                                 boolean cancelable, DialogInterface.OnClickListener okListener) {
        return showDialog(context, title, message, ok, null, cancelable, okListener, null);
    }

    public static BaseDialog showSingleButtonDialog(Context context, String title, CharSequence message, String ok,
                                                    boolean cancelable, DialogInterface.OnClickListener okListener) {
        return showDialog(context, title, message, ok, null, cancelable, okListener, null);
    }

    public static BaseDialog showWarningDialog(Context context, String title, CharSequence message, String ok,
                                               boolean cancelable, DialogInterface.OnClickListener okListener) {
        return showDialog(context, title, message, ok, null, cancelable, okListener, null);
    }

    public static BaseDialog showDialog(Context context, String title, CharSequence message, String ok, String cancel,
                                        boolean cancelable, DialogInterface.OnClickListener okListener) {
        return showDialog(context, title, message, ok, cancel, cancelable, okListener, null);
    }

    public static BaseDialog showConfirmDialog(Context context, String title, CharSequence message, String ok,
                                               String cancel, boolean cancelable,
                                               DialogInterface.OnClickListener okListener,
                                               DialogInterface.OnClickListener cancelListener) {
        // Same call as the eight-argument showDialog; the two methods after it are copies too.
        return showDialog(context, title, message, ok, cancel, cancelable, okListener, cancelListener);
    }

    public static BaseDialog showMessageDialog(Context context, String title, CharSequence message, String ok,
                                               String cancel, boolean cancelable,
                                               DialogInterface.OnClickListener okListener,
                                               DialogInterface.OnClickListener cancelListener) {
        return showDialog(context, title, message, ok, cancel, cancelable, okListener, cancelListener);
    }

    public static BaseDialog showTwoButtonDialog(Context context, String title, CharSequence message, String ok,
                                                 String cancel, boolean cancelable,
                                                 DialogInterface.OnClickListener okListener,
                                                 DialogInterface.OnClickListener cancelListener) {
        return showDialog(context, title, message, ok, cancel, cancelable, okListener, cancelListener);
    }

    /**
     * Shows a dialog with the title, the message and an ok button, and a cancel button when its
     * text is given. A button closes the dialog, then calls its listener (which = BUTTON_POSITIVE or
     * BUTTON_NEGATIVE).
     */
    public static BaseDialog showDialog(Context context, String title, CharSequence message, String ok, String cancel,
                                        boolean cancelable, DialogInterface.OnClickListener okListener,
                                        DialogInterface.OnClickListener cancelListener) {
        // The message is centred unless the caller uses the overload that takes a gravity.
        return showDialog(context, title, message, ok, cancel, Gravity.CENTER, cancelable, okListener, cancelListener);
    }

    public static BaseDialog showDialog(Context context, String title, CharSequence message, String ok, String cancel,
                                        int messageGravity, boolean cancelable,
                                        DialogInterface.OnClickListener okListener,
                                        DialogInterface.OnClickListener cancelListener) {
        if (context == null) {
            // A null context gives null, so callers must check the result before using it.
            return null;
        }
        final BaseDialog dialog = new BaseDialog(context);
        // autoDismiss is fixed to true here, so every button closes the dialog before its listener
        // runs.
        setDialogContent(dialog, title, message, ok, cancel, messageGravity, cancelable, true, okListener, cancelListener);
        // Content is set first, then create() and show(), the order setDialogContent expects.
        dialog.create();
        dialog.show();
        return dialog;
    }

    /**
     * Puts the title, message and buttons on the dialog (a dialog already shown gets them on its
     * next create()). With autoDismiss a button closes the dialog before it calls its listener;
     * without it the listener decides.
     */
    public static void setDialogContent(final BaseDialog dialog, String title, CharSequence message, String ok,
                                        String cancel, int messageGravity, boolean cancelable, final boolean autoDismiss,
                                        DialogInterface.OnClickListener okListener,
                                        DialogInterface.OnClickListener cancelListener) {
        Context context = dialog.getContext();
        // Sizes come from the dialog's own context: 20dp padding, an 8dp corner radius and a 48dp
        // button row.
        int pad = dip2px(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dip2px(context, 8));
        root.setBackground(bg);

        // A null or empty title adds no title view; the message then keeps its own 20dp top
        // padding.
        if (title != null && title.length() > 0) {
            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTextColor(0xFF333333);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setGravity(Gravity.CENTER);
            // Padding on every side but the bottom, so the message's top padding alone spaces
            // title and message.
            tvTitle.setPadding(pad, pad, pad, 0);
            root.addView(tvTitle);
        }
        TextView tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setTextColor(0xFF333333);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The message is placed by messageGravity and padded 20dp all round.
        tvMessage.setGravity(messageGravity);
        tvMessage.setPadding(pad, pad, pad, pad);
        root.addView(tvMessage);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // The cancel button is added first, so it sits left of ok; without cancel text the ok
        // button alone takes the whole row.
        if (cancel != null && cancel.length() > 0) {
            buttons.addView(button(context, cancel, 0xFF666666, v -> {
                if (autoDismiss) {
                    // dismiss comes before the listener, so the listener runs with the dialog
                    // already closing; without autoDismiss the dialog stays open unless the
                    // listener closes it.
                    dialog.dismiss();
                }
                if (cancelListener != null) {
                    cancelListener.onClick(dialog.getDialog(), DialogInterface.BUTTON_NEGATIVE);
                }
            }));
        }
        // A null ok text falls back to the fixed default label; an empty string is kept as it is.
        buttons.addView(button(context, ok == null ? "确定" : ok, 0xFFF21C1C, v -> {
            if (autoDismiss) {
                dialog.dismiss();
            }
            if (okListener != null) {
                okListener.onClick(dialog.getDialog(), DialogInterface.BUTTON_POSITIVE);
            }
        }));
        // The row fills the width and is 48dp tall; each button takes an equal share through its
        // weight.
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(context, 48)));

        dialog.setCustomView(root);
        // Transparent, so the rounded white drawable of root gives the visible shape.
        dialog.setBackgroundColor(Color.TRANSPARENT);
        // Width is 80% of the screen width in pixels, truncated: 1080 gives 864; height wraps the
        // content.
        dialog.setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8));
        dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(cancelable);
    }

    /** The two-button tip dialog as a plain Dialog; null without a context. */
    public static Dialog showTipDialog(Context context, String title, CharSequence message, String ok, String cancel,
                                       boolean cancelable, DialogInterface.OnClickListener okListener,
                                       DialogInterface.OnClickListener cancelListener) {
        BaseDialog dialog = showDialog(context, title, message, ok, cancel, cancelable, okListener, cancelListener);
        // getDialog is only called on a non-null result.
        return dialog == null ? null : dialog.getDialog();
    }

    /** Tells that a permission the job needs is refused, and offers the app's settings to grant it. */
    public static BaseDialog showPermissionTip(Context context, int permission) {
        // The ok listener opens this app's details page in system settings, addressed by its
        // package name; cancel has no listener and only closes the dialog.
        return showDialog(context, "权限提示", "所需的权限未开启，请在设置中开启后重试", "去设置", "取消", true,
                (d, which) -> context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null))), null);
    }

    private static TextView button(Context context, String text, int color, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        // Zero width with weight 1 makes the buttons share the row equally: two buttons each get
        // half.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        button.setOnClickListener(listener);
        return button;
    }
}
