package com.ch999.product.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardevex.mylib.Routers.RouterHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/**
 * The brands' repair points, opened by their link: the brands that have points on the server
 * stand-in are listed; when the server can't be reached the screen asks to refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductRepairListTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static List<String> open() throws InterruptedException {
        ShadowApplication shadow = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (shadow.getNextStartedActivity() != null) {
            // what came before is not this link's
        }
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new RouterHelper.RouterBuilder().url("https://m.shop.example/after-service/brandsService?brandId=1").context(from).go();
        Intent started = shadow.getNextStartedActivity();
        assertEquals(ProductRepairListActivity.class.getName(), started.getComponent().getClassName());
        ProductRepairListActivity screen = Robolectric.buildActivity(ProductRepairListActivity.class, started).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        ViewGroup list = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            lines.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return lines;
    }

    @Test
    public void listsTheBrandsThatHaveRepairPoints() throws Exception {
        List<String> lines = open();
        assertEquals(List.of("Phone X", "Tab"), lines);
    }

    @Test
    public void anUnreachableServerAsksToRefresh() throws Exception {
        server.stop();
        assertEquals(List.of("查询品牌维修点异常，请下拉刷新。"), open());
    }
}
