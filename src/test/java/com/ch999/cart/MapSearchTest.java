package com.ch999.cart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.ch999.jiujibase.adapter.NewMapAddressAdapter;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.lib.map.core.data.PoiItem;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.object.result.SearchResultObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * The address map: opened at a point, it lists the places near it that the server's map service
 * knows, nearest first; a keyword search finds the places of the city the server locates there
 * (not those of another city), and the place picked comes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class MapSearchTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(PririlixContextProvider.class);
        TencentSearch.setPlaces(Arrays.asList(
                place("翠湖公园", "五华区翠湖南路67号", "云南省", "昆明市", "五华区", 25.048, 102.704),
                place("天河公园", "天河区员村", "广东省", "广州市", "天河区", 23.126, 113.368)));
    }

    @After
    public void stopServer() {
        TencentSearch.setPlaces(null);
        server.stop();
    }

    private static SearchResultObject.SearchResultData place(String title, String address, String province,
                                                            String city, String district, double lat, double lng) {
        SearchResultObject.SearchResultData data = new SearchResultObject.SearchResultData();
        data.title = title;
        data.address = address;
        data.latLng = new com.tencent.tencentmap.mapsdk.maps.model.LatLng(lat, lng);
        data.ad_info.province = province;
        data.ad_info.city = city;
        data.ad_info.district = district;
        data.ad_info.adcode = "530102";
        return data;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static String title(RecyclerView list, int position) {
        return ((NewMapAddressAdapter) list.getAdapter()).getData().get(position).getTitle();
    }

    @Test
    public void aPlaceIsSearchedPickedAndReturned() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMapSearchActivity.class)
                .putExtra("latlng", "102.704,25.048");
        NewMapSearchActivity activity = Robolectric.buildActivity(NewMapSearchActivity.class, intent).setup().get();

        RecyclerView nearby = activity.findViewById(R.id.list_suggestions);
        await(() -> nearby.getAdapter().getItemCount() > 0);
        assertEquals(3, nearby.getAdapter().getItemCount());
        assertEquals("翠湖公园", title(nearby, 0));
        assertEquals("盘龙江公园", title(nearby, 2));

        RecyclerView results = activity.findViewById(R.id.list_sesrch);
        ((EditText) activity.findViewById(R.id.ed_search)).setText("公园");
        await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
        PoiItem found = ((NewMapAddressAdapter) results.getAdapter()).getData().get(0);
        assertEquals("翠湖公园", found.getTitle());

        activity.onAddressItemSelected(-1, found);
        activity.findViewById(R.id.tv_confirm).performClick();
        ShadowActivity shadow = Shadows.shadowOf((Activity) activity);
        assertEquals(101, shadow.getResultCode());
        Intent picked = shadow.getResultIntent();
        assertEquals("五华区翠湖南路67号翠湖公园", picked.getStringExtra("id"));
        assertEquals("云南省昆明市", picked.getStringExtra("name"));
    }
}
