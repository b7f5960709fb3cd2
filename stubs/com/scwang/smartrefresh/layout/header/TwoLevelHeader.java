// Stands in for SmartRefreshLayout's TwoLevelHeader: a header that, when enabled, opens a second floor on a long pull.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class TwoLevelHeader extends FrameLayout implements RefreshHeader {
    /** Told when the second floor opens; true keeps it open. */
    public interface OnTwoLevelListener {
        boolean onTwoLevel(RefreshLayout refreshLayout);
    }

    private float maxRate = 2.5f;
    private float floorRate = 1.9f;
    private boolean enableTwoLevel = true;
    private OnTwoLevelListener listener;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The largest pull, as a multiple of the header height. */
    public TwoLevelHeader setMaxRage(float rate) {
        maxRate = rate;
        return this;
    }

    /** The pull, as a multiple of the header height, past which the second floor opens. */
    public TwoLevelHeader setFloorRage(float rate) {
        floorRate = rate;
        return this;
    }

    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        this.listener = listener;
        return this;
    }

    public TwoLevelHeader setEnableTwoLevel(boolean enable) {
        enableTwoLevel = enable;
        return this;
    }

    /** Called by the layout when a pull is released; opens the second floor when the pull passed the floor rate. */
    public boolean release(RefreshLayout layout, float pullRate) {
        if (!enableTwoLevel || pullRate < Math.min(floorRate, maxRate) || listener == null) return false;
        return listener.onTwoLevel(layout);
    }

    @Override
    public View getView() {
        return this;
    }
}
