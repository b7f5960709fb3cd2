// Stands in for SmartRefreshHorizontal: SmartRefreshLayout for content that scrolls sideways.
package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartRefreshHorizontal extends SmartRefreshLayout {
    public SmartRefreshHorizontal(Context context) {
        super(context);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The footer shown while the content is slid past its end. */
    public SmartRefreshHorizontal setRefreshFooter(View footer) {
        super.setRefreshFooter(footer);
        return this;
    }

    /** This stand-in loads more only when slid past the end, never by itself. */
    public SmartRefreshHorizontal setEnableAutoLoadMore(boolean enable) {
        return this;
    }
}
