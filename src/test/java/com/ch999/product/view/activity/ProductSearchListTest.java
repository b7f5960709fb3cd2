package com.ch999.product.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ch999.app.UI.AppStart;

/**
 * The keyword list of the search route: its answer's screening lays out the coll, so the price tab
 * sorts the list by price and the filter's price range keeps its products, an inverted range refused.
 * Its rows show no placeholder ("OK") where no product's data fills them. A keyword's ad of the data
 * file stands in its list as a row, and its top ad over the list opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchListTest {

    private AppStart app;

    @After
    public void stop() {
        app.stop();
    }

    /** The product names of the list's rows on screen. */
    private static List<String> names(Activity screen) {
        AppStart.layout(screen);
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.product_name);
            if (AppStart.onScreen(name)) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** A view on screen that reads "OK" (a layout's placeholder), or null. */
    private static TextView ok(View view) {
        if (view instanceof TextView && "OK".equals(((TextView) view).getText().toString()) && AppStart.onScreen(view)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = ok(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    /** The search page, signed in. */
    private Activity searchPage() throws Exception {
        app = AppStart.start();
        app.signIn("13800000001");
        app.idle(300);
        while (org.robolectric.Shadows.shadowOf(app.app).getNextStartedActivity() != null) { }
        return app.open("productSearch");
    }

    /** The search page's word searched: the list it opens. */
    private Activity search(String word) throws Exception {
        Activity page = searchPage();
        ((EditText) page.findViewById(R.id.et_search)).setText(word);
        page.findViewById(R.id.tv_search).performClick();
        return app.next();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's window, as AppStart.layout lays it out: the drawer closes from where it is drawn
    public void aKeywordListSortsByPriceAndKeepsAPriceRange() throws Exception {
        Activity screen = search("phone");
        assertTrue(app.await(() -> names(screen).size() == 3));
        assertEquals(null, ok(screen.getWindow().getDecorView())); // its rows hold no placeholder

        ViewGroup sorts = screen.findViewById(R.id.layout_top_sort);
        sorts.getChildAt(1).performClick();
        List<String> dearestFirst = List.of("Phone X 256G", "Phone X 128G", "Phone Lite 64G");
        assertTrue(names(screen).toString(), app.await(() -> names(screen).equals(dearestFirst)));
        // Answers of the sort still on their way land before the range is asked for: one landing
        // after the range's answer would put the whole list back (the filter failed once so in a run).
        app.idle(500);

        sorts.getChildAt(sorts.getChildCount() - 1).performClick();
        settle(screen.findViewById(R.id.drawerLayout));
        EditText lowest = screen.findViewById(R.id.lowest);
        EditText highest = screen.findViewById(R.id.highest);
        lowest.setText("3000");
        highest.setText("2000");
        screen.findViewById(R.id.confirm).performClick();
        assertEquals("最低价不能大于最高价", ShadowToast.getTextOfLatestToast());

        highest.setText("5000");
        screen.findViewById(R.id.confirm).performClick();
        settle(screen.findViewById(R.id.drawerLayout));
        assertTrue(names(screen).toString(), app.await(() -> names(screen).equals(List.of("Phone X 256G", "Phone X 128G"))));
    }

    /** The shown text's row (the first view up from it that takes taps), tapped. */
    private void tap(Activity screen, View root, String text) throws InterruptedException {
        assertTrue(text, app.await(() -> {
            AppStart.layout(screen);
            return AppStart.onScreen(AppStart.shown(root, text));
        }));
        View row = AppStart.shown(root, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        app.idle(300);
    }

    /** On a phone: the top filter bar's 库存 opens its choices; 有货 confirmed keeps the phones in stock. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTopFilterNarrowsTheList() throws Exception {
        Activity screen = search("phone");
        assertTrue(app.await(() -> names(screen).contains("Phone Lite 64G")));
        tap(screen, screen.findViewById(R.id.top_filter), "库存");
        View choices = screen.findViewById(R.id.top_filter_dialog);
        tap(screen, choices, "有货");
        tap(screen, choices, "确定");
        assertTrue(names(screen).toString(), app.await(() -> names(screen).equals(List.of("Phone X 128G", "Phone X 256G"))));
    }

    /** The top filter bar's chip names the 分类 confirmed, and after 重置 its own name again. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTopFilterChipNamesTheFilterConfirmed() throws Exception {
        Activity screen = search("a");
        View bar = screen.findViewById(R.id.top_filter);
        View choices = screen.findViewById(R.id.top_filter_dialog);
        tap(screen, bar, "分类");
        tap(screen, choices, "Chargers");
        tap(screen, choices, "确定");
        assertTrue(app.await(() -> names(screen).equals(List.of("Charger 65W"))));
        tap(screen, bar, "Chargers"); // the chip, named by the filter in force
        tap(screen, choices, "重置");
        tap(screen, choices, "确定");
        assertTrue(app.await(() -> names(screen).size() == 2 && AppStart.onScreen(AppStart.shown(bar, "分类"))));
    }

    /** The ad picture of the list's rows on screen, or null. */
    private static View ad(Activity screen) {
        AppStart.layout(screen);
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        for (int i = 0; i < list.getChildCount(); i++) {
            View picture = list.getChildAt(i).findViewById(R.id.ivAdv);
            if (AppStart.onScreen(picture)) {
                return picture;
            }
        }
        return null;
    }

    /** A keyword's ad in a list shown as rows is bound as a row: its wide picture, not a card's tall one. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's window: the ad lies under the top filter bar
    public void aKeywordListInRowsBindsItsAdAsARow() throws Exception {
        Activity screen = search("tab");
        assertTrue(app.await(() -> names(screen).equals(List.of("Tab 11 Wi-Fi")) && ad(screen) != null));
        View picture = ad(screen);
        assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() > 2 * picture.getHeight());
    }

    /** The keyword's top ad: its first tab chosen, its ads shown over the list; an ad tapped opens its link. */
    @Test
    public void theTopAdShowsAndItsAdOpensItsLink() throws Exception {
        Activity screen = search("tab");
        RecyclerView ads = screen.findViewById(R.id.rvAdvContent);
        assertTrue(app.await(() -> {
            AppStart.layout(screen);
            return ads.getChildCount() == 2 && AppStart.onScreen(ads.getChildAt(0));
        }));
        View top = screen.findViewById(R.id.layoutTopAdv);
        assertNotNull(AppStart.shown(top, "平板好物")); // the chosen tab, beside the other
        assertNotNull(AppStart.shown(top, "开学季"));
        TextView name = ads.getChildAt(0).findViewById(R.id.tvAdvContent);
        assertEquals("Tab 11 Wi-Fi", name.getText().toString());
        assertTrue(AppStart.onScreen(name));
        int[] adAt = new int[2];
        int[] sortsAt = new int[2];
        top.getLocationInWindow(adAt);
        screen.findViewById(R.id.layout_top_sort).getLocationInWindow(sortsAt);
        assertTrue(adAt[1] + top.getHeight() <= sortsAt[1]); // over the sorts, not on them

        ads.getChildAt(0).performClick();
        Activity detail = app.next();
        assertEquals(NewProductDetailActivity.class, detail.getClass());
        assertEquals("2001", detail.getIntent().getStringExtra("ppid"));
    }

    /** A word typed and cleared before its suggestions come: they don't show over the empty box. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aClearedSearchBoxShowsNoLateSuggestions() throws Exception {
        Activity page = searchPage();
        EditText box = page.findViewById(R.id.et_search);
        View suggestions = page.findViewById(R.id.immediate_search);
        box.setText("phone");
        box.setText("");
        app.idle(1000);
        AppStart.layout(page);
        assertFalse(AppStart.onScreen(suggestions));

        box.setText("phone");
        assertTrue(app.await(() -> {
            AppStart.layout(page);
            return AppStart.onScreen(suggestions);
        }));
    }

    @Test
    public void aKeywordWithoutProductsShowsTheEmptyState() throws Exception {
        Activity screen = search("watch");
        View empty = screen.findViewById(R.id.empty_flag);
        assertTrue(app.await(() -> {
            AppStart.layout(screen);
            return AppStart.onScreen(empty);
        }));
        assertEquals(0, names(screen).size());
    }
}
