// Stands in for XFlowLayout: a wrapping row layout that shows one view for each item of its adapter.
package com.xugter.xflowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.FlowLayout;

public class XFlowLayout extends FlowLayout {
    /** The adapter: a() is the item count, b(i) the view of item i. */
    public abstract static class b_2 {
        public abstract int a();

        public abstract android.view.View b(int position);
    }

    public XFlowLayout(Context context) {
        super(context);
    }

    public XFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(b_2 adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            addView(adapter.b(i));
        }
    }
}
