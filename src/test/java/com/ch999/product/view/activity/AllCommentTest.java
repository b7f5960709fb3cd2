/*
 * Drives the product comment screen under Robolectric against a local ApiServer that is started
 * before each test and stopped after it. Most tests open the activity with a product id, and
 * optionally a tab type. They then read the visible texts of the decor view through
 * shownAfterLoading, which alternates short sleeps with main-looper idling until an expected text
 * appears. The time-sort test instead opens the screen through AppStart's link handling and reads
 * the comments in view-tree order with shownComments and onScreen. The picture test finds the
 * child fragment tagged "5" inside AllCommentFragment and counts its list's items.
 */
package com.ch999.product.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.product.R;
import com.ch999.product.view.fragment.AllCommentFragment;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ch999.app.UI.AppStart;
import server.ApiServer;

/**
 * All comments: the screen of a product lists its comments from the server stand-in; a product
 * that nobody has commented on shows the empty text instead; the picture tab (the route's type 5)
 * shows the pictures of the comments that have some.
 */
@RunWith(RobolectricTestRunner.class)
public class AllCommentTest {

    /**
     * Each test gets a fresh server that answers the screen's requests.
     */
    private ApiServer server;

    /**
     * The order matters: the server must be up before any activity starts loading, and the
     * provider and image loader must be in place before an activity binds views.
     */
    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        // The manifest's init provider gives the app's helpers the application, as on a device.
        Robolectric.setupContentProvider(PririlixContextProvider.class);
        // The start (PririlixApplication) sets up the image loader.
        ImageLoaderHelper.initializeWithHosts(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Collects the text of every visible TextView under view, depth first, into the given list and
     * returns that same list. Visibility is checked only on each TextView itself, so a group's own
     * visibility does not stop the walk.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /**
     * Polls for up to 100 rounds, each a 50 ms sleep then a main-looper idle (about five seconds
     * in all), and stops early once expected is among the shown texts. The sleep gives the answer
     * time to arrive and the idle runs what it posted. The texts are returned even if expected
     * never appeared, so the caller's assertion message shows what was on screen.
     */
    private static List<String> shownAfterLoading(AllCommentActivity activity, String expected) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 100 && !texts(root, new ArrayList<>()).contains(expected); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return texts(root, new ArrayList<>());
    }

    /**
     * Runs the activity through setup with the product id in the productId extra.
     */
    private static AllCommentActivity open(String productId) {
        Intent intent = new Intent().putExtra("productId", productId);
        return Robolectric.buildActivity(AllCommentActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheProductsCommentsAndTheEmptyTextForNone() throws Exception {
        // Product 1001 shows its first comment, the all tab's label and count of 2 split by a
        // newline, and not the other text.
        List<String> shown = shownAfterLoading(open("1001"), "Fast delivery, the screen is bright.");
        assertTrue(shown.toString(), shown.contains("Fast delivery, the screen is bright."));
        assertTrue(shown.toString(), shown.contains("全部\n(2)"));
        assertFalse(shown.toString(), shown.contains("Good for reading."));

        // Product 1002 has no comments, so the empty text shows and nothing from 1001's screen
        // appears on this new one.
        shown = shownAfterLoading(open("1002"), "暂无相应的评价");
        assertTrue(shown.toString(), shown.contains("暂无相应的评价"));
        assertFalse(shown.toString(), shown.contains("Fast delivery, the screen is bright."));
    }

    /** From the comment link, on the laid-out screen: 按时间排序 lists the newest comment first. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
    public void sortingByTimeListsTheNewestFirst() throws Exception {
        // The finally block stops AppStart whether or not an assertion fails.
        AppStart start = AppStart.start();
        try {
            android.app.Activity screen = start.open("https://m.shop.example/product/comment/1001");
            View root = screen.getWindow().getDecorView();
            // Awaiting this default order first makes sure the list has loaded before the sort is
            // tapped, so the later change of order can only come from the sort.
            List<String> older = java.util.Arrays.asList("Fast delivery, the screen is bright.", "Battery lasts two days.");
            assertTrue(start.await(() -> shownComments(screen, older).equals(older)));
            TextView byTime = AppStart.shown(root, "按时间排序");
            assertTrue(AppStart.onScreen(byTime));
            byTime.performClick();
            // The same two texts reversed; the failure message prints the order shown at that
            // moment.
            List<String> newer = java.util.Arrays.asList(older.get(1), older.get(0));
            assertTrue(shownComments(screen, older).toString(), start.await(() -> shownComments(screen, older).equals(newer)));
        } finally {
            start.stop();
        }
    }

    /** The texts among these that the laid-out screen shows, in the order shown. */
    private static List<String> shownComments(android.app.Activity screen, List<String> among) {
        // Lays the screen out before reading, since the on-screen check depends on the views'
        // positions and sizes.
        AppStart.layout(screen);
        return onScreen(screen.getWindow().getDecorView(), among, new ArrayList<>());
    }

    /**
     * Walks depth first, so texts are collected in view-tree order, which is the order the test
     * compares. Only TextViews whose text is one of among and that AppStart reports as on screen
     * are added.
     */
    private static List<String> onScreen(View view, List<String> among, List<String> into) {
        if (view instanceof TextView && among.contains(((TextView) view).getText().toString()) && AppStart.onScreen(view)) {
            into.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            onScreen(((ViewGroup) view).getChildAt(i), among, into);
        }
        return into;
    }

    @Test
    public void thePictureTabShowsTheCommentsPictures() throws Exception {
        // Type "5" in ARG_TYPE opens the picture tab for product 1001.
        Intent intent = new Intent().putExtra("productId", "1001").putExtra(AllCommentFragment.ARG_TYPE, "5");
        AllCommentActivity screen = Robolectric.buildActivity(AllCommentActivity.class, intent).setup().get();
        // Waiting for the picture count of 1 means the counts have loaded; the 好评 count of 2 is
        // checked along with it.
        List<String> shown = shownAfterLoading(screen, "有图\n(1)");
        assertTrue(shown.toString(), shown.contains("有图\n(1)") && shown.contains("好评\n(2)"));
        // The tab's list and its adapter appear after the counts, so the same sleep-and-idle loop
        // waits for both; a null from pictures keeps it waiting.
        for (int i = 0; i < 100 && (pictures(screen) == null || pictures(screen).getAdapter() == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, pictures(screen).getAdapter().getItemCount());
    }

    /**
     * Searches the activity's fragments for an AllCommentFragment whose child manager holds a tab
     * tagged "5" with a created view, and returns that view's swipe_target list. It returns null
     * while no such tab is ready.
     */
    private static RecyclerView pictures(AllCommentActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            Fragment tab = page instanceof AllCommentFragment ? page.getChildFragmentManager().findFragmentByTag("5") : null;
            if (tab != null && tab.getView() != null) return tab.getView().findViewById(R.id.swipe_target);
        }
        return null;
    }
}
