// Stands in for SwipeBackHelper: keeps each activity's swipe-back page settings; the edge-swipe gesture itself is not drawn here.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class SwipeBackHelper {
    private static final Map<Activity, SwipeBackPage> pages = new HashMap<>();

    private SwipeBackHelper() {
    }

    /** onCreate: makes the activity's page. */
    public static void e(Activity activity) {
        pages.put(activity, new SwipeBackPage());
    }

    /** The activity's page. */
    public static SwipeBackPage c(Activity activity) {
        SwipeBackPage page = pages.get(activity);
        if (page == null) throw new IllegalStateException("SwipeBackHelper.e(activity) was not called");
        return page;
    }

    /** onPostCreate: the page is ready to take swipes. */
    public static void g(Activity activity) {
        c(activity).ready = true;
    }

    /** onDestroy: drops the activity's page. */
    public static void f(Activity activity) {
        pages.remove(activity);
    }

    public static final class SwipeBackPage {
        boolean ready;
        boolean enable;
        float edgePercent;
        boolean relate;
        int relateOffset;
        int closeDuration;

        /** setSwipeBackEnable */
        public SwipeBackPage k(boolean enable) {
            this.enable = enable;
            return this;
        }

        /** setSwipeEdgePercent: the share of the width from the edge where a swipe starts */
        public SwipeBackPage p(float percent) {
            edgePercent = percent;
            return this;
        }

        /** setSwipeRelateEnable: the page below moves with the swipe */
        public SwipeBackPage n(boolean relate) {
            this.relate = relate;
            return this;
        }

        /** setSwipeRelateOffset */
        public SwipeBackPage l(int offset) {
            relateOffset = offset;
            return this;
        }

        /** setClosePercent duration in ms */
        public SwipeBackPage o(int duration) {
            closeDuration = duration;
            return this;
        }
    }
}
