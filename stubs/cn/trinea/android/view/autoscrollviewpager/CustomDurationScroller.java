// Stands in for the auto-scroll view pager's CustomDurationScroller: a Scroller with the pager's own interpolator.
package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class CustomDurationScroller extends Scroller {
    public CustomDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
