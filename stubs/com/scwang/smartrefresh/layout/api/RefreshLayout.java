// Stands in for SmartRefreshLayout's RefreshLayout api, as the refresh layout that a listener is told about.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    /** The layout view itself. */
    ViewGroup getLayout();
}
