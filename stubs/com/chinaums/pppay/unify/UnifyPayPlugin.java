// Stands in for ChinaUMS pay's UnifyPayPlugin: no payment can be made here, so every payment answers unpaid.
package com.chinaums.pppay.unify;

import android.content.Context;

public final class UnifyPayPlugin {
    private static UnifyPayPlugin instance;
    private UnifyPayListener listener;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) instance = new UnifyPayPlugin();
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        if (listener != null) listener.onResult("1000", "未支付");
    }
}
