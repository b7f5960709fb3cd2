package com.ch999.user.generated.callback;

import android.view.View;

/**
 * A click listener of a bound layout: it hands the click on to the binding with the number of the
 * view's click expression.
 */
public final class ClickCallback implements View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;

    public ClickCallback(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickListener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
