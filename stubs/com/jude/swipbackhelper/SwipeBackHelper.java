// Stands in for SwipeBackHelper: keeps each activity's swipe-back page settings; the edge-swipe gesture itself is not drawn here.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class SwipeBackHelper {
    private static final Map<Activity, SwipeBackPage> pages = new HashMap<>();

    private SwipeBackHelper() {
    }

    /** Makes the activity's page. */
    public static void onCreate(Activity activity) {
        pages.put(activity, new SwipeBackPage());
    }

    /** The activity's page. */
    public static SwipeBackPage getCurrentPage(Activity activity) {
        SwipeBackPage page = pages.get(activity);
        if (page == null) throw new IllegalStateException("SwipeBackHelper.onCreate(activity) was not called");
        return page;
    }

    /** The page is ready to take swipes. */
    public static void onPostCreate(Activity activity) {
        getCurrentPage(activity).ready = true;
    }

    /** Drops the activity's page. */
    public static void onDestroy(Activity activity) {
        pages.remove(activity);
    }

    public static final class SwipeBackPage {
        boolean ready;
        boolean enable;
        float edgePercent;
        boolean relate;
        int relateOffset;
        int closeDuration;

        public SwipeBackPage setSwipeBackEnable(boolean enable) {
            this.enable = enable;
            return this;
        }

        /** The share of the width from the edge where a swipe starts. */
        public SwipeBackPage setSwipeEdgePercent(float percent) {
            edgePercent = percent;
            return this;
        }

        /** Whether the page below moves with the swipe. */
        public SwipeBackPage setSwipeRelateEnable(boolean relate) {
            this.relate = relate;
            return this;
        }

        public SwipeBackPage setSwipeRelateOffset(int offset) {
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
