/*
 * Runs the application class under Robolectric and checks two static fields that it sets: the
 * context it keeps and a count of started activities. The count is read before anything starts, so
 * the checks hold even if earlier work in the same process left it above zero.
 */
package com.ch999.jiujibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The base application keeps its context and counts the started screens, which a push uses to
 * tell whether the app is in front.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PririlixBaseApplication.class)
public class PririlixBaseApplicationTest {
    @Test
    public void countsStartedScreensAndKeepsItsContext() {
        assertSame(RuntimeEnvironment.getApplication(), PririlixBaseApplication.appContext);
        int before = PririlixBaseApplication.startedActivityCount;

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // setup() takes each activity through create, start and resume, so two activities add two
        // to the count.
        assertEquals(before + 2, PririlixBaseApplication.startedActivityCount);

        second.pause().stop();
        first.pause().stop();
        assertEquals(before, PririlixBaseApplication.startedActivityCount);
    }
}
