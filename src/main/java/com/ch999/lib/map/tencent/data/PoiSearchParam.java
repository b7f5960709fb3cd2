/*
 * Builds a Tencent location search parameter from a keyword, a city and an optional bound, and
 * keeps its own copy of the keyword so a keyword alone passes the parameter check.
 */
package com.ch999.lib.map.tencent.data;

import android.text.TextUtils;

import com.ch999.lib.map.core.data.PoiSearchBound;
import com.tencent.lbssearch.object.param.SearchParam;
import tencent.map.convert.TencentConvertersKt;

public class PoiSearchParam extends SearchParam {
    String searchKeyword;

    public static PoiSearchParam fromBound(String keyword, String city, PoiSearchBound bound) {
        PoiSearchParam param = new PoiSearchParam();
        param.keyword(keyword);
        // A radius of 500 searches a circle around the bound's center; a zero radius or a null
        // bound falls back to a search over the city region.
        if (bound != null && bound.getRadius() > 0) {
            param.boundary(new SearchParam.Nearby(
                    TencentConvertersKt.toTencentLatLng(bound.getCenter()),
                    bound.getRadius()));
            param.orderby(bound.isDistanceSort());
        } else {
            SearchParam.Region region = new SearchParam.Region(city);
            if (bound != null) {
                region.center(TencentConvertersKt.toTencentLatLng(bound.getCenter()));
            }
            param.boundary(region);
        }

        return param;
    }

    @Override
    public boolean checkParams() {
        // After keyword has run, searchKeyword is non-null even for an empty keyword, so the check
        // passes.
        return searchKeyword != null || super.checkParams();
    }

    @Override
    public SearchParam keyword(String keyword) {
        // A null or empty keyword is stored as the empty string, while the base class still
        // receives the raw argument.
        searchKeyword =  TextUtils.isEmpty(keyword) ? "" : keyword;
        return super.keyword(keyword);
    }
}
