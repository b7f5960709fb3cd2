package com.ch999.product.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * The recommendation waterfall beside a product lists the other products of its category from the
 * server stand-in, and a tapped one goes into the cart; an unknown product shows the server's error.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendWaterfallTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static RecyclerView open(String ppid) {
        Intent intent = new Intent().putExtra("ppid", ppid);
        return Robolectric.buildActivity(RecommendProductWaterfallActivity.class, intent).setup().get()
                .findViewById(R.id.rvWaterfall);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private String cart() throws Exception {
        try (InputStream in = new URL(server.getHost() + ApiServer.API + "tmpBasket/list/v4").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void listsTheCategorysOtherProductsAndAddsATappedOne() throws Exception {
        RecyclerView list = open("1001");
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(ShadowToast.getTextOfLatestToast(), 2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView first = (TextView) list.getLayoutManager().findViewByPosition(0);
        assertEquals("1002", first.getText().toString());

        first.performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(cart(), cart().contains("1002"));
        assertTrue(cart(), !cart().contains("1003"));
    }

    @Test
    public void anUnknownProductShowsTheError() throws Exception {
        RecyclerView list = open("9999");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("9999"));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
