// Stands in for SwipeToLoadLayout's OnLoadMoreListener: told when the layout loads more.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
