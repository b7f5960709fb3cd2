// Stands in for the loadinglayout library's retry listeners: told when the user taps retry on the error or no-network state.
package com.example.ricky.loadinglayout;

public interface LoadingCallbacks {
    interface OnLoadingRepeatListener {
        void onLoadingRepeat();
    }

    /** onRetry for the error state, onReload for the no-network state. */
    interface OnRepeatListener {
        void onRetry();

        void onReload();
    }
}
