// Stands in for SwipeToLoadLayout's OnRefreshListener: told when the layout refreshes.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
