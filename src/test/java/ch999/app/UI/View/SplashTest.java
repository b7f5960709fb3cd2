package ch999.app.UI.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import ch999.app.UI.R;

import com.blankj.utilcode.util.Utils;
import com.ch999.lib.common.provider.PririlixContextProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.ApiServer;

/**
 * The start: over the main screen the splash shows the server stand-in's boot advertisement with
 * its count down, and the floating window its coupon entry; the count down ends the splash. With
 * no answer (the server gone), the splash closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        Utils.init(RuntimeEnvironment.getApplication()); // as utilcode's own provider does at start
        Robolectric.setupContentProvider(PririlixContextProvider.class); // as the manifest starts it
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static void waitFor(View view, int visibility) throws InterruptedException {
        for (int i = 0; i < 100 && view.getVisibility() != visibility; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void theBootAdShowsOverTheSplashUntilItsCountDownEnds() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdvLeadView adv = main.findViewById(R.id.adv_lead);
        View floating = main.findViewById(R.id.floating_window);
        for (int i = 0; i < 100 && adv.getVisibility() != View.VISIBLE && main.isSplashShowing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(main.isSplashShowing());
        assertEquals(View.VISIBLE, adv.getVisibility());
        String skip = adv.getSkipBt().getText().toString();
        assertTrue(skip, skip.matches("跳过 [1-3]"));

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertFalse(main.isSplashShowing());
        waitFor(floating, View.VISIBLE);
        assertEquals("Coupons", floating.getContentDescription().toString());

        server.stop();
        server = null;
        main.showSplashAd();
        assertTrue(main.isSplashShowing());
        waitFor(main.findViewById(R.id.splash), View.GONE);
        assertFalse(main.isSplashShowing());
    }
}
