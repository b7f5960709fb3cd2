/*
 * Checks picture search end to end. shown routes the scanner's path, with the image URL, through
 * RouterHelper from a plain activity and captures the intent that this starts. It then builds the
 * result activity from that intent and joins the texts of its list's rows. Each call first drains
 * the intents that earlier starts left, so the one it reads is its own. The test runs two searches
 * against one local ApiServer.
 */
package com.ch999.product.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ch999.lib.common.provider.PririlixContextProvider;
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

import server.ApiServer;

/**
 * Picture search (router path app/native/product/picSearchResult, as the scanner opens it with the
 * picture in "imgUrl"): the products whose picture it is are listed from the server stand-in with
 * their prices; a picture of no product says that nothing was found.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPicSearchResultTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        Robolectric.setupContentProvider(PririlixContextProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns each row's text followed by a newline, so a single row reads as its text plus one
     * newline.
     */
    private static String shown(String imgUrl) throws InterruptedException {
        ShadowApplication shadow = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // The empty loop body is intended: each call to getNextStartedActivity removes one queued
        // intent, until none are left.
        while (shadow.getNextStartedActivity() != null) {
            // what an earlier start opened is not this search's
        }
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle data = new Bundle();
        data.putString("imgUrl", imgUrl);
        // go() returning true means the router matched the path; the intent it started is then
        // taken from the application's shadow.
        assertTrue(new RouterHelper.RouterBuilder().url("app/native/product/picSearchResult").bundle(data).context(from).go());
        Intent next = shadow.getNextStartedActivity();
        assertEquals(ProductPicSearchResultActivity.class.getName(), next.getComponent().getClassName());
        ProductPicSearchResultActivity screen = Robolectric.buildActivity(ProductPicSearchResultActivity.class, next).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0); // title bar over the list
        // The list is the only child of the ScrollView, which is the page's second child. Reading
        // the rows depends on this layout order and on every row being a TextView.
        ViewGroup list = (ViewGroup) ((ScrollView) page.getChildAt(1)).getChildAt(0);
        // Rows arrive only after the server answers, so this polls for up to about five seconds
        // until at least one row exists.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            text.append(((TextView) list.getChildAt(i)).getText()).append('\n');
        }
        return text.toString();
    }

    @Test
    public void theProductsOfThePictureAreListed() throws Exception {
        // The picture of product 1002 gives one row with its name and price; a picture with no
        // product gives the single not-found row.
        assertEquals("Phone X 256G  ¥4599.00\n", shown(server.getHost() + "/img/1002.png"));
        assertEquals("没有找到相关商品\n", shown(server.getHost() + "/img/none.png"));
    }
}
