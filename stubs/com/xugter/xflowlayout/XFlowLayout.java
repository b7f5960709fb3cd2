// Stands in for XFlowLayout: a wrapping row layout that shows one view for each item of its adapter.
package com.xugter.xflowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.FlowLayout;

public class XFlowLayout extends FlowLayout {
    /** The adapter: the item count and the view of each item. */
    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract android.view.View getItemViewByPos(int position);
    }

    public XFlowLayout(Context context) {
        super(context);
    }

    public XFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            addView(adapter.getItemViewByPos(i));
        }
    }
}
