// Stand-in for the Tencent place search SDK (not served): it looks places up in a small list it is given, offline.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SearchResultObject {
    public int count;
    public List<SearchResultData> data = new ArrayList<>();

    /** A place: its name, address, point and region. */
    public static class SearchResultData {
        public String title;
        public String address;
        public String tel;
        public LatLng latLng;
        public double distance;
        public AdInfo ad_info = new AdInfo();

        public SearchResultData copy() {
            SearchResultData c = new SearchResultData();
            c.title = title;
            c.address = address;
            c.tel = tel;
            c.latLng = latLng;
            c.distance = distance;
            c.ad_info = ad_info;
            return c;
        }
    }

    public static class AdInfo {
        public String province = "";
        public String city = "";
        public String district = "";
        public String adcode = "";
    }
}
