package com.ch999.product.compare.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.product.R;
import com.ch999.product.compare.model.data.ProductCompareData;
import com.ch999.product.compare.model.data.ProductCompareSourceData;
import com.ch999.product.compare.viewmodel.ProductCompareViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import ch999.app.UI.AppStart;
import server.ApiServer;

/**
 * The compare screen (router path appContrast/:id) compares the product of its id with the
 * products picked in its picker, from the server stand-in, side by side: one column a product and
 * the add column, and the parameter rows of all of them; an unknown product shows the server's
 * reason, and no id closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCompareTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        // The manifest's init provider gives the app's helpers the application, as on a device.
        Robolectric.setupContentProvider(PririlixContextProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static ActivityController<ProductCompareActivity> open(String id) {
        Intent intent = new Intent();
        if (id != null) intent.putExtra("id", id);
        return Robolectric.buildActivity(ProductCompareActivity.class, intent).setup();
    }

    private static List<ProductCompareData> compared(ProductCompareActivity screen) {
        return new ViewModelProvider(screen).get(ProductCompareViewModel.class).compareList().getValue();
    }

    @Test
    public void thePickedProductsAreComparedSideBySide() throws Exception {
        ProductCompareActivity screen = open("1001").get();
        await(() -> compared(screen) != null);
        assertEquals(ShadowToast.getTextOfLatestToast(), 1, compared(screen).size());

        ProductCompareSourceData other = ProductCompareSourceData.simpleProductData("1002");
        screen.showCompareList(Arrays.asList(ProductCompareSourceData.simpleProductData("1001"), other));
        await(() -> compared(screen).size() == 2);
        assertEquals("Phone X 256G", compared(screen).get(1).getProductInfo().getName());

        // The summary tab shows first: a leading gap, one info cell a product, then the add cell.
        RecyclerView infos = screen.findViewById(R.id.rvProductInfo);
        await(() -> infos.getAdapter() != null && infos.getAdapter().getItemCount() == 4);
        infos.measure(0, 0);
        infos.layout(0, 0, 4000, 400);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < infos.getChildCount(); i++) {
            TextView name = infos.getChildAt(i).findViewById(R.id.tvProductName);
            if (name != null) names.append(name.getText()).append('|');
        }
        assertTrue(names.toString(), names.toString().contains("Phone X 128G|Phone X 256G|"));
        RecyclerView rows = screen.findViewById(R.id.rvParams);
        assertTrue(rows.getAdapter().getItemCount() > 1);
    }

    /** On the laid-out screen: the picker that the first load opens compares a picked product; the add column opens it again. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
    public void thePickerOpensAgainAfterAComparison() throws Exception {
        AppStart start = AppStart.start();
        try {
            Activity screen = start.open("https://m.shop.example/product/appContrast/1001");
            View root = screen.getWindow().getDecorView();
            TextView other = await(start, screen, () -> AppStart.dialogText("Phone X 256G"));
            tap(start, screen, () -> other);
            tap(start, screen, () -> AppStart.dialogText("开始对比"));
            assertTrue(start.await(() -> AppStart.dialogText("开始对比") == null));

            tap(start, screen, () -> AppStart.shown(root, "还可添加2个商品"));
            assertTrue(AppStart.onScreen(await(start, screen, () -> AppStart.dialogText("已选2/4个商品"))));
        } finally {
            start.stop();
        }
    }

    /** The picker's first tab, left for the other tabs and taken again, lists its products once more. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
    public void thePickersFirstTabListsAgainAfterTheOtherTabs() throws Exception {
        AppStart start = AppStart.start();
        try {
            Activity screen = start.open("https://m.shop.example/product/appContrast/1001");
            await(start, screen, () -> AppStart.dialogText("Phone X 256G"));
            for (String tab : new String[] {"购物车", "浏览足迹", "对比历史", "热门"}) {
                View shown = await(start, screen, () -> AppStart.dialogText(tab));
                while (!shown.isClickable()) shown = (View) shown.getParent(); // the tab that the title lies in
                shown.performClick();
                start.idle(300);
            }
            assertTrue(AppStart.onScreen(await(start, screen, () -> AppStart.dialogText("Phone X 256G"))));
        } finally {
            start.stop();
        }
    }

    /** The picker open when its screen is built again (a rotation) closes with it; the screen comes back, opens its own and compares the pick. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
    public void thePickerOpenWhenTheScreenIsRebuiltComparesOnTheNewScreen() throws Exception {
        AppStart start = AppStart.start();
        try {
            Activity screen = start.open("https://m.shop.example/product/appContrast/1001");
            await(start, screen, () -> AppStart.dialogText("Phone X 256G"));
            screen.recreate(); // as on a rotation: built again from its saved state
            assertTrue(start.await(() -> com.blankj.utilcode.util.ActivityUtils.getTopActivity() != screen));
            Activity again = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            tap(start, again, () -> AppStart.dialogText("Phone X 256G"));
            tap(start, again, () -> AppStart.dialogText("开始对比"));
            assertTrue(AppStart.onScreen(await(start, again, () -> AppStart.shown(again.findViewById(R.id.rvProductInfo), "Phone X 256G"))));
        } finally {
            start.stop();
        }
    }

    /** Three products compared on a phone: a swipe of the product columns takes the parameter rows along, each value under its product. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aColumnSwipeMovesTheRowsWithIt() throws Exception {
        AppStart start = AppStart.start();
        try {
            Activity screen = start.open("https://m.shop.example/product/appContrast/1001");
            tap(start, screen, () -> AppStart.dialogText("Phone X 256G"));
            tap(start, screen, () -> AppStart.dialogText("Phone Lite 64G"));
            tap(start, screen, () -> AppStart.dialogText("开始对比"));
            RecyclerView infos = screen.findViewById(R.id.rvProductInfo);
            View rows = screen.findViewById(R.id.rvParams);
            assertTrue(AppStart.onScreen(await(start, screen, () -> AppStart.shown(infos, "Phone Lite 64G"))));
            assertTrue(AppStart.onScreen(await(start, screen, () -> AppStart.shown(rows, "1499.00"))));

            long now = android.os.SystemClock.uptimeMillis();
            int y = infos.getHeight() / 2;
            infos.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 900, y, 0));
            for (int i = 1; i <= 10; i++) {
                infos.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 40 * i, android.view.MotionEvent.ACTION_MOVE, 900 - 60 * i, y, 0));
            }
            infos.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 1000, android.view.MotionEvent.ACTION_UP, 300, y, 0));
            start.idle(500);
            AppStart.layout(screen);
            assertTrue(infos.computeHorizontalScrollOffset() > 0);
            assertEquals(cellLeft(AppStart.shown(infos, "Phone Lite 64G")), cellLeft(AppStart.shown(rows, "1499.00"))); // its price under it
        } finally {
            start.stop();
        }
    }

    /** Where on screen the column cell that holds the text starts. */
    private static int cellLeft(View text) {
        while (!(text.getParent() instanceof RecyclerView)) text = (View) text.getParent();
        int[] at = new int[2];
        text.getLocationOnScreen(at);
        return at[0];
    }

    private static <V extends View> V await(AppStart start, Activity screen, java.util.function.Supplier<V> view) throws InterruptedException {
        start.await(() -> {
            AppStart.layout(screen);
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                View decor = dialog.getWindow().getDecorView();
                decor.measure(View.MeasureSpec.makeMeasureSpec(AppStart.WIDTH, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(AppStart.HEIGHT, View.MeasureSpec.AT_MOST));
                decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
            }
            return view.get() != null && AppStart.onScreen(view.get());
        });
        return view.get();
    }

    private static void tap(AppStart start, Activity screen, java.util.function.Supplier<View> view) throws InterruptedException {
        View shown = await(start, screen, view);
        assertTrue(String.valueOf(shown), AppStart.onScreen(shown));
        while (!shown.hasOnClickListeners()) shown = (View) shown.getParent(); // the row that the text lies in
        shown.performClick();
        start.idle(300);
    }

    @Test
    public void anUnknownProductShowsTheServersReason() throws Exception {
        ProductCompareActivity screen = open("9999").get();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("9999"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void noProductClosesTheScreen() {
        ProductCompareActivity screen = open(null).get();
        assertTrue(screen.isFinishing());
        assertTrue(ShadowToast.showedToast("未获取到对比的商品!"));
    }
}
