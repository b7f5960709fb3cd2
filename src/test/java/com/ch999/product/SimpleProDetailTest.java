package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ch999.product.view.activity.SimpleProDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

/**
 * The short product detail (a package's product, or one recommended beside a main product) shows
 * the product's name from the server stand-in; an unknown product shows the failed request's
 * message instead of a name.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleProDetailTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String titleOf(Intent intent) throws InterruptedException {
        SimpleProDetailActivity activity = Robolectric.buildActivity(SimpleProDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tvTitle);
        String initial = title.getText().toString();
        for (int i = 0; i < 100 && title.getText().toString().equals(initial); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return title.getText().toString();
    }

    @Test
    public void showsThePackageProductAndTheRecommendedOne() throws Exception {
        assertEquals("Phone X 256G", titleOf(new Intent().putExtra("ppid", "1002").putExtra("groupId", "7")));
        assertEquals("Phone X 128G", titleOf(new Intent().putExtra("ppid", "1001")
                .putExtra("mainPpid", "1002").putExtra("sourceType", "1")));
    }

    @Test
    public void anUnknownProductShowsTheError() throws Exception {
        // The server answers a non-zero code with no data; the request fails and its message is
        // shown in place of a name.
        String title = titleOf(new Intent().putExtra("ppid", "9999"));
        assertTrue(title, !title.isEmpty() && !title.startsWith("Phone"));
    }
}
