/*
 * Drives the second-hand compare activity under Robolectric against an ApiServer started before
 * each test and stopped after it. Each test builds the activity with an id extra, then polls the
 * compare list held in the activity's view model until the asynchronous load arrives. report
 * flattens the first inspection-report group into key=value pairs for the assertions. The main
 * test first seeds the server's cart through a raw POST, then reads the picker's cart page by its
 * pager tag. It feeds that page's goods back to showCompareList and checks that both reports reach
 * the drawn rows.
 */
package com.ch999.product.compare.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.product.R;
import com.ch999.product.compare.model.data.ProductCompareData;
import com.ch999.product.compare.model.data.ProductCompareParamItemData;
import com.ch999.product.compare.model.data.ProductCompareSourceData;
import com.ch999.product.compare.viewmodel.SecondProductCompareViewModel;
import com.ch999.product.compare.view.widget.BaseProductCompareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * The second-hand compare screen (router path secondHand/appContrast/:id) compares second-hand
 * goods by their inspection reports, from the server stand-in, with the parameters of their
 * products beside; its picker lists the goods whose products are in the cart; an unknown goods id
 * shows the server's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondProductCompareTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        // Registers the provider the manifest would start on a device, so the app's helpers have
        // the application before any activity is built.
        Robolectric.setupContentProvider(PririlixContextProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), draining the main looper each round so
     * callbacks posted by network threads run. On timeout it returns without failing, so the
     * assertion that follows reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * setup() runs the lifecycle through resume, so the load has already been requested when this
     * returns.
     */
    private static SecondProductCompareActivity open(String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        return Robolectric.buildActivity(SecondProductCompareActivity.class, intent).setup().get();
    }

    /**
     * ViewModelProvider scoped to the activity returns the instance the activity itself uses;
     * getValue stays null until the first list is posted.
     */
    private static List<ProductCompareData> compared(FragmentActivity screen) {
        return new ViewModelProvider(screen).get(SecondProductCompareViewModel.class).compareList().getValue();
    }

    /**
     * Uses only the first group of second-hand params, so that group must exist; a goods with a
     * battery finding yields text such as "Battery=Health 81%;".
     */
    private static String report(ProductCompareData data) {
        StringBuilder text = new StringBuilder();
        for (ProductCompareParamItemData item : data.getSecondParams().get(0).getItems()) {
            text.append(item.getKey()).append('=').append(item.getValue()).append(';');
        }
        return text.toString();
    }

    /**
     * A non-200 answer fails here at once, instead of surfacing later as an empty cart tab.
     */
    private void post(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestMethod("POST");
        assertEquals(200, connection.getResponseCode());
    }

    @Test
    @Config(qualifiers = "w1000dp-h2000dp") // room for every column and row of the compare
    public void theGoodsAreComparedByTheirReportsAndThePickerListsTheCartsGoods() throws Exception {
        // Puts product 1002 into the cart before the screen opens, so the picker's cart tab has a
        // product whose goods it can list.
        post("tmpBasket/add/v1?ppid=1002&count=1");
        SecondProductCompareActivity screen = open("80001");
        // Waits for the first item's product params too, because they join from a second call and
        // can arrive after the report.
        await(() -> compared(screen) != null && compared(screen).get(0).getParams() != null);
        // The latest toast is the assertion's message, so a failed load prints the server's
        // reason.
        assertEquals(ShadowToast.getTextOfLatestToast(), 1, compared(screen).size());
        assertTrue(report(compared(screen).get(0)), report(compared(screen).get(0)).contains("Battery=Health 81%"));
        // The product's own parameters join from the compare call of its ppid.
        assertEquals("Price", compared(screen).get(0).getParams().get(0).getItems().get(0).getKey());

        // The picker opens on the first goods; its cart tab lists the goods of the cart's product.
        BaseProductCompareDialog picker = (BaseProductCompareDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("ProductCompareDialog");
        ViewPager2 pages = picker.requireView().findViewById(R.id.vpSource);
        // Page 3 is the cart tab; jumping there without smooth scrolling makes ViewPager2's
        // FragmentStateAdapter create that page, tagged "f3".
        pages.setCurrentItem(3, false);
        // The cart list fills after its own request, so polling continues until the adapter holds
        // exactly one goods.
        await(() -> cartTabGoods(picker).size() == 1);
        assertEquals("80002", cartTabGoods(picker).get(0).getId());

        screen.showCompareList(Arrays.asList(ProductCompareSourceData.simpleSecondProductData("1001", "80001"),
                cartTabGoods(picker).get(0)));
        // Waits on the second item's params for the same two-call reason as above.
        await(() -> compared(screen).size() == 2 && compared(screen).get(1).getParams() != null);
        assertEquals("Phone X 256G", compared(screen).get(1).getProductInfo().getName());
        assertTrue(report(compared(screen).get(1)), report(compared(screen).get(1)).contains("Battery=Health 97%"));
        RecyclerView rows = screen.findViewById(R.id.rvParams);
        // Each goods' report cell is drawn under its style: the battery's abnormal finding shows.
        await(() -> shows(rows, "Health 81%") && shows(rows, "Health 97%"));
        // Asserted again because await does not fail by itself on timeout.
        assertTrue(shows(rows, "Health 81%") && shows(rows, "Health 97%"));
    }

    /**
     * Walks the view tree depth-first and matches a TextView's whole text, not a substring; hidden
     * children are searched too.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static List<ProductCompareSourceData> cartTabGoods(BaseProductCompareDialog picker) {
        // Returns an empty list while the page or its view does not exist yet, so the size checks
        // in await can poll without a NullPointerException.
        Fragment page = picker.getChildFragmentManager().findFragmentByTag("f3");
        if (page == null || page.getView() == null) return new ArrayList<>();
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? new ArrayList<>()
                : ((BaseQuickAdapter<ProductCompareSourceData, ?>) list.getAdapter()).getData();
    }

    @Test
    public void anUnknownGoodsShowsTheServersReason() throws Exception {
        SecondProductCompareActivity screen = open("89999");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast must contain the unknown id, which shows that the server's own message reached
        // the screen.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("89999"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyView).getVisibility());
        // A failed load posts no list, so the view model's value stays null.
        assertNull(compared(screen));
    }
}
