/*
 * Robolectric tests that seed the server's browsing-history setting with two entries, host the
 * record-list fragment in a bare activity for a chosen tab, and run the main looper until the list
 * has an adapter. They then lay the list out and check its rows, the send click's effect on
 * ProductCache, and the empty tab's hint. A new server is started before each test and stopped
 * after it.
 */
package com.ch999.imjiuji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.imjiuji.fragment.IMOrderWatchRecordListFragment;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import cache.ProductCache;
import config.AppConfig;
import server.ApiServer;

/**
 * The chat's browsing-history panel: the products that the API server stand-in holds for the tab,
 * each with its name and price; "发送" keeps the product for the chat's product card. A tab with
 * nothing browsed shows the empty hint.
 */
@RunWith(RobolectricTestRunner.class)
public class IMOrderWatchRecordListFragmentTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        AppConfig.init(RuntimeEnvironment.getApplication(), "test");
        ImageLoaderHelper.initializeWithHosts(RuntimeEnvironment.getApplication());
        server.getState().putSetting("browsingHistory", JsonParser.parseString("["
                + "{\"image\": \"\", \"productName\": \"Phone X\", \"color\": \"Black\", \"price\": 2999, \"uqId\": 501, \"productType\": 1, \"link\": \"\", \"tab\": \"product\"},"
                + "{\"image\": \"\", \"productName\": \"Case\", \"color\": \"Red\", \"price\": 39, \"uqId\": 502, \"productType\": 1, \"link\": \"\", \"tab\": \"product\"}]"));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls for up to 10000 ms, sleeping 10 ms and then running the main looper's queued tasks on
     * each pass, so that results posted from background work get delivered; on timeout it returns
     * silently and leaves the check to the caller's assert.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private RecyclerView open(String tab) throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IMOrderWatchRecordListFragment panel = new IMOrderWatchRecordListFragment();
        Bundle args = new Bundle();
        args.putString("type", tab);
        panel.setArguments(args);
        // commitNow runs the transaction at once, so getView is already set on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        RecyclerView list = panel.getView().findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter() != null);
        assertNotNull(list.getAdapter());
        // The list is measured at exactly 1080 px wide and at most 2000 px high, then laid out, so
        // its child rows exist for getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    @Test
    public void showsTheBrowsedProductsAndSendsOne() throws Exception {
        RecyclerView list = open("product");
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Phone X", ((TextView) first.findViewById(R.id.tv_product_name)).getText().toString());
        first.findViewById(R.id.tv_send).performClick();
        // The send click stores the row's product, found by uqId 501 and productType 1 passed as
        // the string "1".
        assertEquals("Phone X", ProductCache.getInstance().getProduct(501, "1").getName());

        // Both seeded entries have the tab "product", so the "order" tab gets no data, and its
        // only child is the empty view with the hint.
        RecyclerView empty = open("order");
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) empty.getAdapter()).getData().size());
        assertEquals("暂无浏览商品", ((TextView) empty.getChildAt(0).findViewById(R.id.tv_empty_text)).getText().toString());
    }
}
