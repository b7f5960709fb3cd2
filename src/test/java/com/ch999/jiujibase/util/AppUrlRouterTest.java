/*
 * Routes a shop home link with an index query from a plain activity and inspects the next started
 * intent that Robolectric recorded.
 */
package com.ch999.jiujibase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ch999.lib.common.provider.PririlixContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import ch999.app.UI.View.MainActivity;

/** AppUrlRouter: the shop's home link opens the main screen at the tab that its index names. */
@RunWith(RobolectricTestRunner.class)
public class AppUrlRouterTest {

    @Test
    public void theHomeLinkOpensTheMainScreenAtItsIndex() {
        Robolectric.setupContentProvider(PririlixContextProvider.class); // as the manifest starts it
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // routeUrl returns true when it handles the link. The intent it starts is then read from
        // the application's shadow.
        assertTrue(AppUrlRouter.routeUrl(from, "https://m.shop.example?index=2"));
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The index query value 2 is expected as an int extra; the default of -1 would show that
        // the extra is missing.
        assertEquals(2, next.getIntExtra("index", -1));
    }
}
