/*
 * Opens product pages by link through AppStart and checks what each page draws and which requests
 * its buttons make. shown() searches a view tree depth-first for a TextView with exactly the given
 * text. It accepts either views that AppStart.onScreen reports or, for views laid out zero high,
 * views that are merely isShown. Its Activity overload lays the screen out first. Each test starts
 * its own AppStart into the app field, which stop() ends after the test. app.await polls
 * conditions, and app.next returns the activity started next. shownInDialog lays out the AI
 * dialog's window itself before searching it.
 */
package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ch999.product.detail.ai.view.dialog.AIResponseDialogFragment;
import com.ch999.product.view.activity.ProductSearchNewListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import ch999.app.UI.AppStart;

/**
 * The search page, the waterfall beside a product, the brands' repair points and the compare
 * page's AI comparison, each reached by the app's own link from the start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ProductPagesTest {

    /**
     * Assigned at the start of every test and read by stop() after it.
     */
    private AppStart app;

    @After
    public void stop() {
        app.stop();
    }

    /** The text view on screen that shows the text, laid out first; null when none. */
    private static TextView shown(View view, String text) {
        // Requires the view to be on screen by AppStart.onScreen.
        return shown(view, text, true);
    }

    private static TextView shown(View view, String text, boolean laidOut) {
        // The text must match exactly. laidOut picks the on-screen check or the weaker isShown.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && (laidOut ? AppStart.onScreen(view) : view.isShown())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text, laidOut);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView shown(Activity screen, String text) {
        // Lays the screen out first so onScreen sees real bounds.
        AppStart.layout(screen);
        return shown(screen.getWindow().getDecorView(), text);
    }

    @Test
    public void theSearchPageShowsHotWordsAndSuggestsTypedOnes() throws Exception {
        app = AppStart.start();
        Activity page = app.open("https://m.shop.example/search-form");
        // the hot ranks' rows (a ConstraintLayout of unconstrained texts) lay their texts out 0 high here: read as shown
        View window = page.getWindow().getDecorView();
        assertTrue(app.await(() -> shown(window, "手机热搜榜", false) != null && shown(window, "Phone X 256G", false) != null));
        assertNotNull(shown(window, "Phone X 128G", false));

        EditText input = page.findViewById(R.id.et_search);
        View suggestions = page.findViewById(R.id.immediate_search);
        // Whitespace alone keeps the suggestions hidden. The 200 ms idle gives any posted work
        // time to run before GONE is checked.
        input.setText("  ");
        app.idle(200);
        assertEquals(View.GONE, suggestions.getVisibility());
        input.setText("phone x");
        assertTrue(app.await(() -> AppStart.onScreen(suggestions) && ((ViewGroup) suggestions).getChildCount() == 2));
        // The word is read from the second of the two children.
        TextView word = ((ViewGroup) suggestions).getChildAt(1).findViewById(R.id.content);
        assertEquals("Phone X 256G", word.getText().toString());
        word.performClick();
        // The click starts the result list, which receives the chosen word as its keyword extra.
        Activity list = app.next();
        assertEquals(ProductSearchNewListActivity.class, list.getClass());
        assertEquals("Phone X 256G", list.getIntent().getStringExtra("keyword"));
    }

    @Test
    public void theWaterfallShowsTheOtherProductsPutsOneInTheCartAndBuysOne() throws Exception {
        app = AppStart.start();
        Activity waterfall = app.open("https://m.shop.example/product/recommend/waterfall/1001");
        assertTrue(app.await(() -> shown(waterfall, "Phone X 256G") != null && shown(waterfall, "Phone Lite 64G") != null));
        assertNotNull(shown(waterfall, "¥4599.00"));
        // The name's parent holds that product's own cart and buy buttons.
        View page = (View) shown(waterfall, "Phone X 256G").getParent();
        page.findViewById(R.id.add_to_cart).performClick();
        assertTrue(app.await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(app.call("tmpBasket/list/v4").toString().contains("1002"));
        page.findViewById(R.id.buy_now).performClick();
        // peekNextStartedActivity leaves the start in the queue, so next() can still return it.
        assertTrue(app.await(() -> org.robolectric.Shadows.shadowOf(app.app).peekNextStartedActivity() != null));
        Activity confirm = app.next();
        assertTrue(app.await(() -> shown(confirm.getWindow().getDecorView(), "Phone X 256G") != null));

        Activity unknown = app.open("https://m.shop.example/product/recommend/waterfall/9999");
        // For an unknown id, the toast names the id and no product is drawn.
        assertTrue(app.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("9999")));
        assertEquals(null, shown(unknown, "Phone X 256G"));
    }

    @Test
    public void theRepairPageListsThePointsOfTheBrandAsked() throws Exception {
        app = AppStart.start();
        Activity repair = app.open("https://m.shop.example/after-service/brandsService?brandId=2");
        // the brands a tab each, the one asked selected, its nearest point (RepairPointAdapter) and its points (PeairPositionAdapter)
        assertTrue(app.await(() -> shown(repair, "Tab") != null && shown(repair, "5 Old Town Street") != null));
        View window = repair.getWindow().getDecorView();
        assertTrue(shown(window, "Phone X") != null); // the first brand, beside it
        // The brand asked for is the tab drawn in the selected colour; the first brand is not in
        // that colour.
        assertEquals(0xFFF21C1C, shown(window, "Tab").getCurrentTextColor());
        assertTrue(shown(window, "Phone X").getCurrentTextColor() != 0xFFF21C1C);
        assertTrue(shown(window, "Old Town Store", true) != null);
        // Another brand's store is absent even by the weaker isShown check.
        assertEquals(null, shown(window, "Central Square Store", false));

        Activity unknown = app.open("https://m.shop.example/after-service/brandsService?brandId=99");
        // An unknown brand id shows the empty-list text and no points.
        assertTrue(app.await(() -> shown(unknown, "暂无维修点") != null));
        assertEquals(null, shown(unknown.getWindow().getDecorView(), "Central Square Store", false));
    }

    @Test
    public void theComparePagesAiComparisonAnswers() throws Exception {
        app = AppStart.start();
        // Opens the compare page only after the start's settings have set AI_COMPARE_ENABLED.
        assertTrue(app.await(() -> config.AppConfig.getBoolean("AI_COMPARE_ENABLED", false))); // the start's settings answer
        Activity compare = app.open("https://m.shop.example/product/appContrast/1002");
        View ai = compare.findViewById(R.id.llAiCompare);
        assertTrue(app.await(() -> AppStart.onScreen(ai)));
        ai.performClick();
        // the answer plays out over time: the clock is moved on while waiting
        assertTrue(app.await(() -> {
            // Each poll moves the main looper's clock on by 200 ms, so steps scheduled for later
            // can run.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return shownInDialog(compare, "Phone X 256G：¥4599.00");
        }));
    }

    /** The AI dialog open when its screen is built again (a rotation) closes, and the screen comes back. */
    @Test
    public void theAiDialogClosesWhenItsScreenIsRebuilt() throws Exception {
        app = AppStart.start();
        assertTrue(app.await(() -> config.AppConfig.getBoolean("AI_COMPARE_ENABLED", false)));
        Activity compare = app.open("https://m.shop.example/product/appContrast/1002");
        View ai = compare.findViewById(R.id.llAiCompare);
        assertTrue(app.await(() -> AppStart.onScreen(ai)));
        ai.performClick();
        assertTrue(app.await(() -> shownInDialog(compare, "AI对比")));

        compare.recreate(); // as on a rotation: built again from its saved state
        // recreate() builds a new instance, so the test waits until the top activity is no longer
        // the old one.
        assertTrue(app.await(() -> com.blankj.utilcode.util.ActivityUtils.getTopActivity() != compare));
        Activity again = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        assertTrue(app.await(() -> AppStart.onScreen(again.findViewById(R.id.llAiCompare))));
        // The dialog is not shown over the rebuilt screen.
        assertTrue(!shownInDialog(again, "AI对比"));
    }

    /** Whether the AI dialog over the screen shows the text, laid out at a phone's size. */
    private static boolean shownInDialog(Activity screen, String text) {
        // Uses the first AIResponseDialogFragment that has a dialog, and returns false when there
        // is none.
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AIResponseDialogFragment && ((AIResponseDialogFragment) fragment).getDialog() != null) {
                View window = ((AIResponseDialogFragment) fragment).getDialog().getWindow().getDecorView();
                // The dialog's window is measured at exactly AppStart.WIDTH and at most
                // AppStart.HEIGHT, then laid out, so onScreen sees real bounds for its views.
                window.measure(View.MeasureSpec.makeMeasureSpec(AppStart.WIDTH, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(AppStart.HEIGHT, View.MeasureSpec.AT_MOST));
                window.layout(0, 0, AppStart.WIDTH, window.getMeasuredHeight());
                return shown(window, text) != null;
            }
        }
        return false;
    }
}
