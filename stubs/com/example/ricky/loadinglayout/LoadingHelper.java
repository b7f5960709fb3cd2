// Stands in for the loadinglayout library's retry listener that refreshes the page when retry is tapped.
package com.example.ricky.loadinglayout;

public interface LoadingHelper {
    interface OnLoadingRepeatListener {
        void onRefresh();
    }
}
