package com.ch999.product.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ch999.product.R;
import com.ch999.product.helper.ShowPlayHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import config.AppConfig;
import server.ApiServer;

/**
 * Demo-machine show: the product kept by the show's settings is loaded from the server stand-in
 * and its name and price are shown; a product the server does not know shows the server's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowPlayTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        AppConfig.init(RuntimeEnvironment.getApplication(), "show_play_test");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ShowPlayActivity show(String ppid) throws InterruptedException {
        ShowPlayHelper.INSTANCE.setPPID(ppid);
        ShowPlayActivity screen = Robolectric.buildActivity(ShowPlayActivity.class).setup().get();
        TextView name = screen.findViewById(R.id.product_name);
        for (int i = 0; i < 100 && name.getText().length() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return screen;
    }

    private static String text(ShowPlayActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theKeptProductIsShownWithItsPrice() throws Exception {
        ShowPlayActivity screen = show("2001");
        assertEquals("Tab 11 Wi-Fi", text(screen, R.id.product_name));
        assertEquals("2899.00", text(screen, R.id.product_price));
    }

    @Test
    public void anUnknownProductShowsTheServersReason() throws Exception {
        assertTrue(text(show("9999"), R.id.product_name).contains("9999"));
    }
}
