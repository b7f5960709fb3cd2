// Stands in for SmartRefreshLayout's OnRefreshLoadMoreListener: told when the layout refreshes and when it loads more.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
