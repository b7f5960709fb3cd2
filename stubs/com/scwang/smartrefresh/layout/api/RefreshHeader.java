// Stands in for SmartRefreshLayout's RefreshHeader: a header view that the layout moves while it is pulled.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
