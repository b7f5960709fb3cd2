// Stand-in for the Tencent place search SDK (not served): it looks places up in a small list it is given, offline.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** A place search: a keyword within a boundary, a page of the answers. */
public class SearchParam {
    public String keyword;
    public Boundary boundary;
    public boolean orderByDistance;
    public int pageIndex = 1;
    public int pageSize = 10;

    public SearchParam() {
    }

    public SearchParam(String keyword, Boundary boundary) {
        this.keyword = keyword;
        this.boundary = boundary;
    }

    public SearchParam keyword(String keyword) { this.keyword = keyword; return this; }
    public SearchParam boundary(Boundary boundary) { this.boundary = boundary; return this; }
    public SearchParam orderby(boolean byDistance) { this.orderByDistance = byDistance; return this; }
    public SearchParam pageIndex(int pageIndex) { this.pageIndex = pageIndex; return this; }
    public SearchParam pageSize(int pageSize) { this.pageSize = pageSize; return this; }

    /** A search needs a keyword and a boundary. */
    public boolean checkParams() {
        return keyword != null && !keyword.isEmpty() && boundary != null;
    }

    public abstract static class Boundary {
    }

    /** Within radius metres of a point. */
    public static class Nearby extends Boundary {
        public final LatLng center;
        public final int radius;

        public Nearby(LatLng center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    /** In a city; the center, when given, orders the answers by distance. */
    public static class Region extends Boundary {
        public final String city;
        public LatLng center;

        public Region(String city) {
            this.city = city;
        }

        public Region center(LatLng center) {
            this.center = center;
            return this;
        }
    }
}
