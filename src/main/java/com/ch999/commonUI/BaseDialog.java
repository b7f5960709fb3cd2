package com.ch999.commonUI;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog around a custom view: set the view, size, gravity and background, then create and
 * show it.
 */
public class BaseDialog {
    private final Context context;
    private final Dialog dialog;
    private View customView;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.CENTER;
    /** Space in pixels kept on the left and right of the dialog; -1 leaves the theme's. */
    private int margin = -1;
    private int offset;
    private int backgroundColor = -1;
    private boolean backgroundColorSet;
    private int animationStyle;
    private boolean created;

    public BaseDialog(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public Context getContext() {
        return context;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public View getCustomView() {
        return customView;
    }

    public void setCustomView(View view) {
        this.customView = view;
    }

    /** The underlying dialog, which takes the cancelable and listener settings. */
    public Dialog getController() {
        return dialog;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDialogWidth(int width) {
        setWidth(width);
        if (created) {
            applyWindow();
        }
    }

    public void setDialogHeight(int height) {
        setHeight(height);
        if (created) {
            applyWindow();
        }
    }

    /** Moves the dialog by this many pixels from where its gravity puts it. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setDialogMargin(int margin) {
        setMargin(margin);
        if (created) {
            applyWindow();
        }
    }

    public void setVerticalOffset(int verticalOffset) {
        setOffset(verticalOffset);
        if (created) {
            applyWindow();
        }
    }

    /** On dismiss, takes the custom view out of the window, so that the next show puts it in again. */
    public void setDismissViewListener() {
        dialog.setOnDismissListener(d -> {
            if (customView != null && customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            created = false;
        });
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        this.backgroundColorSet = true;
    }

    public void setDimAmount(float amount) { if (dialog.getWindow() != null) dialog.getWindow().setDimAmount(amount); }

    public void setAnimationStyle(int style) {
        this.animationStyle = style;
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /** Runs the listener when the dialog closes. */
    public void setDismissListener(Runnable listener) {
        dialog.setOnDismissListener(d -> listener.run());
    }

    /** The dialog's content frame, the parent that the custom view is inflated for. */
    public ViewGroup getContainer() {
        return dialog.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public void create() {
        if (customView != null && customView.getParent() == null) {
            dialog.setContentView(customView);
        }
        created = true;
        applyWindow();
    }

    /** Puts the custom view in and applies the size, gravity and background set so far. */
    public void initWindow() {
        create();
    }

    /** Applies the size again after the content changed. */
    public void updateLayout() {
        if (created) {
            applyWindow();
        }
    }

    private void applyWindow() {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        if (backgroundColorSet) {
            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        }
        if (animationStyle != 0) {
            window.setWindowAnimations(animationStyle);
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        params.y = offset;
        window.setAttributes(params);
        if (margin >= 0) {
            window.getDecorView().setPadding(margin, 0, margin, 0);
        }
    }

    public void show() {
        if (!created) {
            create();
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setDialogGravity(int gravity) {
        setGravity(gravity);
    }

    public void createDialog() {
        create();
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }
}
