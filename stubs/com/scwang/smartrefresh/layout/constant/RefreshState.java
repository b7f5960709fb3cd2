// Stands in for SmartRefreshLayout's RefreshState: the layout's state.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    Refreshing,
    RefreshFinish,
    Loading,
    LoadFinish
}
