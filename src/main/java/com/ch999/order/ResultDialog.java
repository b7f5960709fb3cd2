package com.ch999.order;

import android.content.Context;

import com.ch999.commonUI.DensityUtils;

/**
 * Shows the outcome of a red-packet request in a one-button dialog.
 */
public class ResultDialog {
    private final Context context;
    private CharSequence message;

    public ResultDialog(Context context) {
        this.context = context;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void show() {
        DensityUtils.showDialog(context, "温馨提示", message, "知道了", true,
                (dialog, which) -> dialog.dismiss());
    }
}
