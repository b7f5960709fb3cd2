package com.gardevex.mylib.Tools;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a flow that end together (registration's steps): each page adds itself as it
 * opens; the list holds them weakly, so a page that has gone is not kept.
 */
public final class FinalActivity {
    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    private FinalActivity() {
    }

    public static synchronized void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }
}
