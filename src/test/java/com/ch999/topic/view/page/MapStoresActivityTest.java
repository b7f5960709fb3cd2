/*
 * Opens MapStoresActivity once per store id against a fresh ApiServer and waits for the page's own
 * fetch to fill the views. Two known stores check that each page shows its own store's data. An
 * unknown id must produce the page's failure toast and leave the name empty.
 */
package com.ch999.topic.view.page;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ch999.topic.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * The store map: a store named by its id is looked up at the server stand-in and shown with its
 * name, code and address; an unknown store is refused with the page's message.
 */
@RunWith(RobolectricTestRunner.class)
public class MapStoresActivityTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls for up to about five seconds: 100 rounds of a 50 ms sleep, then a drained main looper
     * so the fetch callback can run. On timeout it returns quietly and the next assertion fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The store is chosen only by the "storeId" extra.
     */
    private static MapStoresActivity open(String storeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapStoresActivity.class)
                .putExtra("storeId", storeId);
        return Robolectric.buildActivity(MapStoresActivity.class, intent).setup().get();
    }

    @Test
    public void theMapShowsTheStoresOfTheServerAndRefusesAnUnknownOne() throws Exception {
        MapStoresActivity activity = open("15");
        TextView name = activity.findViewById(R.id.tv_store_name);
        TextView address = activity.findViewById(R.id.tv_store_addr);
        await(() -> name.getText().length() > 0);
        // The name line joins the store's name and its code with "•".
        assertEquals("Lake Road Store•KM15", name.getText().toString());
        assertEquals("88 Lake Road", address.getText().toString());

        MapStoresActivity other = open("21");
        TextView otherName = other.findViewById(R.id.tv_store_name);
        await(() -> otherName.getText().length() > 0);
        assertEquals("Old Town Store•DL21", otherName.getText().toString());

        MapStoresActivity unknown = open("99");
        // Any toast ends the wait, so the equality below also checks it is the failure message.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("获取门店位置信息失败", ShadowToast.getTextOfLatestToast());
        // The refused page must leave the name blank rather than show another store's data.
        assertEquals("", ((TextView) unknown.findViewById(R.id.tv_store_name)).getText().toString());
    }
}
