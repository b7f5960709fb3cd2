/*
 * This test maps a route pattern to an empty activity and records every url given to
 * `RouterHelper` through a static handler. It first routes a matching url with a bundle and checks
 * the intent Robolectric captured. It then routes an unmapped url with a callback and checks that
 * it is refused and reported.
 */
package com.gardevex.mylib.Routers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.github.mzule.activityrouter.router.Routers;
import com.github.mzule.activityrouter.router.SimpleRouterCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A url that names a route opens its screen with the url's and the caller's extras. */
@RunWith(RobolectricTestRunner.class)
public class RouterHelperTest {

    /**
     * Only needed as the target class of the mapped route.
     */
    public static class StoreScreen extends Activity {
    }

    @Test
    public void urlOpensItsScreenAndUnknownUrlIsReported() {
        // The ":storeId" segment becomes a string extra named "storeId", so ".../store/12" yields
        // "12".
        Routers.map("https://m.shop.example/store/:storeId", StoreScreen.class, null, null);
        // A real started activity, so its shadow captures the intents it starts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> seen = new ArrayList<>();
        // The handler is static; it receives the url passed to `go`, as the assertion on `seen`
        // shows.
        RouterHelper.setUrlHandler(seen::add);

        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromCart", true);
        boolean opened = new RouterHelper.RouterBuilder()
                .setUrl("https://m.shop.example/store/12")
                .setBundle(bundle)
                .setContext(activity)
                .go();

        assertTrue(opened);
        // `getNextStartedActivity` consumes the intent, so the null check later proves that
        // nothing new was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreScreen.class.getName(), started.getComponent().getClassName());
        assertEquals("12", started.getStringExtra("storeId"));
        // The caller's bundle extras are merged with the ones taken from the url.
        assertTrue(started.getBooleanExtra("isFromCart", false));
        assertEquals(List.of("https://m.shop.example/store/12"), seen);

        List<String> notFound = new ArrayList<>();
        // With no matching route, `startWithCallback` returns false and passes the url to
        // `notFound` instead of starting a screen.
        boolean missing = new RouterHelper.RouterBuilder()
                .setUrl("https://m.shop.example/nowhere")
                .setContext(activity)
                .startWithCallback(new SimpleRouterCallback() {
                    @Override
                    public void notFound(Context context, Uri uri) {
                        notFound.add(uri.toString());
                    }
                });
        assertFalse(missing);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("https://m.shop.example/nowhere"), notFound);
        // Cleared because the static handler would otherwise outlive this test.
        RouterHelper.setUrlHandler(null);
    }
}
