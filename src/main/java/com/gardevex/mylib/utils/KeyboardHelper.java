/*
 * Tracks the soft keyboard with a global-layout listener on the activity's decor view that
 * measures how much of the root view lies below the visible window frame; static helpers open and
 * close the keyboard through InputMethodManager. An instance holds at most one listener, because
 * observeKeyboard calls detach before adding a new one; detach removes it.
 */
package com.gardevex.mylib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard, and tells a listener when it opens or closes (from the
 * visible height of the activity's window).
 */
public class KeyboardHelper {

    public interface OnSoftKeyBoardChangeListener {
        void onSoftKeyBoardChange(int height, boolean visible);
    }

    private View root;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public void attach(Activity activity, OnSoftKeyBoardChangeListener listener) {
        observeKeyboard(activity, listener);
    }

    public void observeKeyboard(Activity activity, OnSoftKeyBoardChangeListener listener) {
        detach(activity);
        root = activity.getWindow().getDecorView();
        // A one-element array lets the lambda keep the last reported height; starting at 0 means a
        // first layout with the keyboard closed reports nothing.
        final int[] lastHeight = {0};
        layoutListener = () -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            // With a root height of 2000 and a visible bottom of 1200, this gives 800.
            int keyboard = root.getRootView().getHeight() - visible.bottom;
            // The cutoff is a fifth of the root height, 400 for a 2000-pixel root; any smaller gap
            // counts as closed and is reported as height 0.
            boolean shown = keyboard > root.getRootView().getHeight() / 5;
            int height = shown ? keyboard : 0;
            // Repeated layouts at the same height don't call the listener again.
            if (height != lastHeight[0]) {
                lastHeight[0] = height;
                listener.onSoftKeyBoardChange(height, shown);
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void detach(Activity activity) {
        // Works on the view stored by observeKeyboard; the activity argument is not read.
        if (root != null && layoutListener != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        root = null;
        layoutListener = null;
    }

    public static void showSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // Focus comes first so that the input method has a focused view to show for.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, View view) {
        showSoftInput(context, view);
    }

    public static void hideKeyboard(Context context, View view) {
        hideSoftInput(context, view);
    }
}
