/*
 * Tests the category fragment, hosted in a bare FragmentActivity, against a local ApiServer. Setup
 * adds the fragment with commitNow and polls until the main list's adapter has items, so each test
 * starts with the categories loaded. The sub-category pages sit in a ViewPager2, and page finds a
 * page's fragment in the child manager under "f" plus the category id and reads its visible texts.
 * currentPage reads the pager's position, which is what the selection tests compare.
 */
package com.ch999.product.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ch999.product.R;
import com.ch999.product.view.activity.ProductSearchNewListActivity;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import server.ApiServer;

/**
 * Category tab: the top categories of the server stand-in are listed on the left and the chosen
 * one's sub-categories on the right, each of which opens its product list; a category asked for by
 * an id the list does not hold keeps the page shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCategoryTest {

    private ApiServer server;
    private ProductCategoryFragment tab;

    @Before
    public void openTab() throws Exception {
        server = ApiServer.start();
        // AppConfig is initialised under this test's own name before the fragment is added.
        AppConfig.init(RuntimeEnvironment.getApplication(), "category_test");
        // As PririlixApplication does at the start.
        ImageLoaderHelper.initializeWithHosts(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab = new ProductCategoryFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView mainList = tab.getView().findViewById(R.id.product_category_main_list);
        // Polls for up to about five seconds until the main list has an adapter with at least one
        // item. The extra idle afterwards runs layout and pager work posted by that answer.
        for (int i = 0; i < 100 && (mainList.getAdapter() == null || mainList.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns a new list for each call and merges the children's lists upward. A TextView counts
     * only if it is visible, while groups are always descended.
     */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** What the page of the category with this id shows. */
    private List<String> page(int categoryId) {
        // Idling first lets the pager create the page fragment before the tag lookup; if the page
        // has not been created, the lookup gives null and the call throws.
        ShadowLooper.idleMainLooper();
        Fragment page = tab.getChildFragmentManager().findFragmentByTag("f" + categoryId);
        return texts(page.getView());
    }

    private int currentPage() {
        return ((ViewPager2) tab.getView().findViewById(R.id.vp_sub_list)).getCurrentItem();
    }

    @Test
    public void categoriesAndTheChosenOnesSubListAreShown() {
        RecyclerView mainList = tab.getView().findViewById(R.id.product_category_main_list);
        // The three top categories come in the server's order, and the first (id 1) is chosen at
        // start, so its page lists Smartphones.
        assertEquals(List.of("Phones", "Tablets", "Accessories"), texts(mainList));
        assertTrue(page(1).contains("Smartphones"));

        // Clicking the third row moves the pager to position 2, whose page is category id 3.
        mainList.getChildAt(2).performClick();
        assertEquals(2, currentPage());
        assertTrue(page(3).contains("Chargers"));
    }

    @Test
    public void aCategorysMoreOpensItsProductList() {
        Fragment page = tab.getChildFragmentManager().findFragmentByTag("f1");
        ShadowLooper.idleMainLooper();
        // The more view must be visible on category 1's page; clicking it starts the product list
        // with coll "11-0-0-0_0".
        View more = page.getView().findViewById(R.id.more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductSearchNewListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("11-0-0-0_0", opened.getStringExtra("coll"));
    }

    @Test
    public void anUnknownCategoryIdKeepsThePage() {
        // Choosing category 3 moves to position 2; asking for id 999, which is not in the list,
        // must leave the pager at position 2.
        tab.selectCategory(3, 0);
        assertEquals(2, currentPage());
        tab.selectCategory(999, 0);
        assertEquals(2, currentPage());
    }
}
