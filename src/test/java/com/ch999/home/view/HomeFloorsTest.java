package com.ch999.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.View.MainActivity;

import com.blankj.utilcode.util.Utils;
import com.ch999.home.R;
import com.ch999.home.adapter.HomeStyleListAdapter;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.waterfall.NewMachines;
import com.ch999.home.presenter.HomePresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/**
 * The home tab of the main screen draws the floors that the server stand-in sends for its first
 * tab: the banner of the products in stock, and the first page of product cards.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFloorsTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        Utils.init(RuntimeEnvironment.getApplication()); // as utilcode's own provider does at start
        HomePresenter.cacheStale = true; // the banner that an earlier test's start cached is not this start's
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theHomeTabDrawsTheServersFloors() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeStyleListAdapter adapter = null;
        RecyclerView list = null;
        for (int i = 0; i < 100 && (adapter == null || adapter.getData().isEmpty()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            View home = main.getSupportFragmentManager().findFragmentByTag("main_tab_0").getView();
            list = home == null ? null : home.findViewById(R.id.sub_recycler_view);
            adapter = list == null ? null : (HomeStyleListAdapter) list.getAdapter();
        }
        assertNotNull("the home tab's floor list", adapter);

        List<String> banner = new ArrayList<>();
        List<String> cards = new ArrayList<>();
        for (HomeStyleBean floor : adapter.getData()) {
            if (floor.style == HomeStyleBean.STYLE_SCROLLABLE_ADVS_NEW_NEW) {
                for (Object item : (List<?>) floor.object) {
                    banner.add(((CommonProductBean) item).getTitle());
                }
            } else if (floor.style == HomeStyleBean.STYLE_HOME_NEW_PRODUCT_FLOW) {
                cards.add(((NewMachines.ContentBean) floor.object).getTitle());
            }
        }
        // The banner holds the products in stock (Phone Lite 64G has none); the cards are the
        // first page of four.
        assertEquals(List.of("Phone X 128G", "Phone X 256G", "Tab 11 Wi-Fi", "Charger 65W"), banner);
        assertEquals(List.of("Phone X 128G", "Phone X 256G", "Phone Lite 64G", "Tab 11 Wi-Fi"), cards);

        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvProductName);
            if (name != null) {
                shown.add(name.getText().toString());
            }
        }
        assertTrue("cards drawn: " + shown, shown.contains("Phone X 128G"));
    }
}
