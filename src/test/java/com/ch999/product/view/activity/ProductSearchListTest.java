package com.ch999.product.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * The search list: a keyword lists the products of the server stand-in whose names hold it; a
 * keyword that matches none shows the empty state; a category's list (as the category tab opens
 * it) sorts by price both ways and keeps the products of a price range, refusing a range whose low
 * end is above its high end.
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

    private static ProductSearchNewListActivity categoryList() throws InterruptedException {
        ProductSearchNewListActivity screen = Robolectric.buildActivity(ProductSearchNewListActivity.class,
                new Intent().putExtra("coll", "11-0-0-0_0")).setup().get();
        await(() -> names(screen).size() == 3);
        return screen;
    }

    private static List<String> names(ProductSearchNewListActivity screen) {
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        List<String> names = new ArrayList<>();
        for (Object item : ((SearchListAdapter) list.getAdapter()).getData()) {
            names.add(((com.ch999.product.data.ProducListSearchEntity.ProductBean.PorductListEntity) item).getName());
        }
        return names;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Lets the drawer's slide run to its end, as frames would on a device. */
    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    @Test
    public void aCategorysListSortsByPriceBothWays() throws Exception {
        ProductSearchNewListActivity screen = categoryList();
        List<String> cheapestFirst = List.of("Phone Lite 64G", "Phone X 128G", "Phone X 256G");
        List<String> dearestFirst = new ArrayList<>(cheapestFirst);
        Collections.reverse(dearestFirst);
        ViewGroup sorts = screen.findViewById(R.id.layout_top_sort);

        sorts.getChildAt(1).performClick();
        await(() -> names(screen).equals(cheapestFirst) || names(screen).equals(dearestFirst));
        List<String> first = names(screen);
        assertTrue(first.toString(), first.equals(cheapestFirst) || first.equals(dearestFirst));

        sorts.getChildAt(1).performClick();
        List<String> reversed = new ArrayList<>(first);
        Collections.reverse(reversed);
        await(() -> names(screen).equals(reversed));
        assertEquals(reversed, names(screen));
    }

    @Test
    public void aPriceRangeKeepsItsProductsAndAnInvertedOneIsRefused() throws Exception {
        ProductSearchNewListActivity screen = categoryList();
        // The last sort tab, "筛选", slides in the filter drawer with the price range.
        ViewGroup sorts = screen.findViewById(R.id.layout_top_sort);
        sorts.getChildAt(sorts.getChildCount() - 1).performClick();
        DrawerLayout drawer = screen.findViewById(R.id.drawerLayout);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        EditText lowest = screen.findViewById(R.id.lowest);
        EditText highest = screen.findViewById(R.id.highest);
        lowest.setText("4000");
        highest.setText("2000");
        screen.findViewById(R.id.confirm).performClick();
        assertEquals("最低价不能大于最高价", ShadowToast.getTextOfLatestToast());
        assertEquals(3, names(screen).size());

        highest.setText("");
        screen.findViewById(R.id.confirm).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        await(() -> names(screen).size() == 1);
        assertEquals(List.of("Phone X 256G"), names(screen));
    }
}
