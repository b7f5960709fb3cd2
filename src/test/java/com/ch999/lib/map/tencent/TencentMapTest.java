/*
 * Runs under PririlixBaseApplication and walks the map layer from no platform to the Tencent
 * implementation. reset clears both static states before and after the test: the places fed to
 * TencentSearch and MapImplHolder's class. The test first expects PririlixPoiSearch construction
 * to throw, then calls MapSdk.init. It next checks that PririlixMapView wraps a Tencent MapView
 * whose overlays track a marker as it is added, moved and removed. Last it feeds three places and
 * runs two searches.
 */
package com.ch999.lib.map.tencent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ch999.jiujibase.PririlixBaseApplication;
import com.ch999.lib.map.MapImplHolder;
import com.ch999.lib.map.MapSdk;
import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.MarkerOptions;
import com.ch999.lib.map.core.data.PoiItem;
import com.ch999.lib.map.core.data.PoiResult;
import com.ch999.lib.map.core.data.PoiSearchBound;
import com.ch999.lib.map.core.data.PoiSearchQuery;
import com.ch999.lib.map.core.interfaces.Marker;
import com.ch999.lib.map.search.PririlixPoiSearch;
import com.ch999.lib.map.widget.PririlixMapView;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.object.result.SearchResultObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The map platform that the manifest names starts at launch (MapSdk): the map view holds the
 * Tencent map and keeps what is added to it, and a place search near a point finds the places
 * within its radius, with the region left off their addresses. Before the platform starts, a place
 * search can't be made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PririlixBaseApplication.class)
public class TencentMapTest {

    /**
     * Every place is given the region 广东省, 深圳市, 南山区. An address that starts with that region, such
     * as 广东省深圳市南山区科技园1号, comes back from the search as the snippet 科技园1号.
     */
    private static SearchResultObject.SearchResultData place(String title, String address, double lat, double lng) {
        SearchResultObject.SearchResultData data = new SearchResultObject.SearchResultData();
        data.title = title;
        data.address = address;
        data.latLng = new com.tencent.tencentmap.mapsdk.maps.model.LatLng(lat, lng);
        data.ad_info.province = "广东省";
        data.ad_info.city = "深圳市";
        data.ad_info.district = "南山区";
        return data;
    }

    /**
     * Running reset on both sides keeps the static places and implementation class from leaking
     * into or out of this test.
     */
    @Before
    @After
    public void reset() {
        TencentSearch.setPlaces(null);
        MapImplHolder.setMapImplClass(null);
    }

    @Test
    public void mapAndPlaceSearchRunOnTheTencentPlatform() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no implementation class set, constructing the search must throw. Any Exception
        // counts, and the AssertionError only fires if construction succeeds.
        try {
            new PririlixPoiSearch(context);
            throw new AssertionError("a place search without a map platform");
        } catch (Exception expected) {
            // no platform set up yet
        }
        // init sets the implementation class, which is why the non-null check follows.
        MapSdk.init(context);
        assertNotNull(MapImplHolder.mapImplClass());

        PririlixMapView mapView = new PririlixMapView(context);
        assertTrue(mapView.getChildAt(0) instanceof com.tencent.tencentmap.mapsdk.maps.MapView);
        com.tencent.tencentmap.mapsdk.maps.TencentMap tencentMap =
                ((com.tencent.tencentmap.mapsdk.maps.MapView) mapView.getChildAt(0)).getMap();
        Marker marker = mapView.addMarker(new MarkerOptions(new LatLng(22.54, 113.93)));
        assertNotNull(marker);
        marker.setPosition(new LatLng(22.55, 113.94));
        com.tencent.tencentmap.mapsdk.maps.model.Marker added =
                (com.tencent.tencentmap.mapsdk.maps.model.Marker) tencentMap.getOverlays().get(0);
        assertEquals(22.55, added.getPosition().latitude, 0);
        marker.remove();
        // Removing the marker through the wrapper leaves the Tencent map with no overlays.
        assertTrue(tencentMap.getOverlays().isEmpty());

        // 科技园咖啡 lies about 0.0005 degrees from the first search's centre in each axis, roughly 75
        // m away. 海岸城咖啡 lies about 0.023 degrees further south, roughly 2.6 km away and beyond the
        // 1000 m radius. 科技园书店 lies within 1000 m but does not match the keyword 咖啡.
        TencentSearch.setPlaces(Arrays.asList(
                place("科技园咖啡", "广东省深圳市南山区科技园1号", 22.5405, 113.9350),
                place("海岸城咖啡", "文心五路33号", 22.5170, 113.9370),
                place("科技园书店", "科技园2号", 22.5410, 113.9352)));
        PririlixPoiSearch search = new PririlixPoiSearch(context);
        List<PoiResult> results = new ArrayList<>();
        PoiSearchQuery query = new PoiSearchQuery("咖啡", "", "深圳市");
        query.setBound(new PoiSearchBound(new LatLng(22.5400, 113.9345), 1000));
        search.doSearch(query, results::add);
        PoiSearchQuery far = new PoiSearchQuery("书店", "", "深圳市");
        // This centre lies more than 10 km from every place, so nothing falls inside the 500 m
        // radius.
        far.setBound(new PoiSearchBound(new LatLng(22.60, 114.05), 500));
        search.doSearch(far, results::add);
        // Both searches answer through the main looper, and idling delivers their results in query
        // order.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, results.size());
        assertTrue(results.get(0).isSuc());
        assertEquals(1, results.get(0).getPois().size());
        PoiItem found = results.get(0).getPois().get(0);
        assertEquals("科技园咖啡", found.getTitle());
        // The region prefix is removed from the address; an address without that prefix, such as
        // 文心五路33号, would stay unchanged.
        assertEquals("科技园1号", found.getSnippet());
        // The distance is measured from the query's centre and lies inside the radius, about 75 m
        // here.
        assertTrue(found.getDistance() > 0 && found.getDistance() < 1000);
        assertTrue(results.get(1).isSuc());
        // A search that finds nothing still succeeds, with an empty list of places.
        assertTrue(results.get(1).getPois().isEmpty());
    }
}
