// Stand-in for the Tencent place search SDK (not served): it looks places up in a small list it is given, offline.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResultObject {
    public int count;
    public List<SuggestionData> data = new ArrayList<>();

    public static class SuggestionData {
        public String title;
        public String address;
        public LatLng latLng;
        public String province;
        public String city;
        public String district;
        public String adcode;
    }
}
