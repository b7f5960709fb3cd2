// Stands in for the loadinglayout library's retry listener under another name; it is a LoadingCallbacks.OnLoadingRepeatListener.
package com.example.ricky.loadinglayout;

public interface LoadingListeners {
    interface OnLoadingRepeatListener extends LoadingCallbacks.OnLoadingRepeatListener {
    }
}
