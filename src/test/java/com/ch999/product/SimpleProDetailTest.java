package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.product.adapter.SimpleProDetailAdapter;
import com.ch999.product.data.ProDetailFloorType;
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
        // the floors' sizes are read through the context provider, which the manifest starts
        Robolectric.setupContentProvider(PririlixContextProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static SimpleProDetailActivity open(Intent intent) throws InterruptedException {
        SimpleProDetailActivity activity = Robolectric.buildActivity(SimpleProDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tvTitle);
        String initial = title.getText().toString();
        for (int i = 0; i < 100 && title.getText().toString().equals(initial); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    private static String titleOf(Intent intent) throws InterruptedException {
        return ((TextView) open(intent).findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void showsThePackageProductAndTheRecommendedOne() throws Exception {
        SimpleProDetailActivity activity = open(new Intent().putExtra("ppid", "1002").putExtra("groupId", "7"));
        assertEquals("Phone X 256G", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // the floors drawn below the title: the name and the price at least
        SimpleProDetailAdapter floors = (SimpleProDetailAdapter) ((RecyclerView) activity.findViewById(R.id.rvDetail)).getAdapter();
        assertTrue(floors.findFloorBean(ProDetailFloorType.FLOOR_PRO_NAME) != null);
        assertTrue(floors.findFloorBean(ProDetailFloorType.FLOOR_PRICE) != null);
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
