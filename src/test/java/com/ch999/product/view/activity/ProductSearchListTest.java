package com.ch999.product.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.EmptyFlagView;
import com.ch999.product.R;
import com.ch999.product.adapter.SearchListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

/**
 * The search list: a keyword lists the products of the server stand-in whose names hold it; a
 * keyword that matches none shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchListTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static ProductSearchNewListActivity search(String keyword) throws InterruptedException {
        ProductSearchNewListActivity screen = Robolectric.buildActivity(ProductSearchNewListActivity.class,
                new Intent().putExtra("keyword", keyword)).setup().get();
        View empty = screen.findViewById(R.id.empty_flag);
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        for (int i = 0; i < 100 && empty.getVisibility() != View.VISIBLE
                && ((SearchListAdapter) list.getAdapter()).getData().isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return screen;
    }

    @Test
    public void aKeywordListsTheMatchingProducts() throws Exception {
        ProductSearchNewListActivity screen = search("Phone X");
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        SearchListAdapter adapter = (SearchListAdapter) list.getAdapter();
        assertEquals(2, adapter.getData().size());
        assertEquals("Phone X 128G", adapter.getData().get(0).getName());
        assertEquals("Phone X 256G", adapter.getData().get(1).getName());
        assertEquals(View.GONE, screen.findViewById(R.id.empty_flag).getVisibility());
    }

    @Test
    public void aKeywordWithoutProductsShowsTheEmptyState() throws Exception {
        ProductSearchNewListActivity screen = search("Watch");
        EmptyFlagView empty = screen.findViewById(R.id.empty_flag);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("没有搜索到相应商品", empty.getDescription().toString());
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        assertEquals(0, ((SearchListAdapter) list.getAdapter()).getData().size());
    }
}
