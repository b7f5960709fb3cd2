// Stand-in for the Tencent place search SDK (not served): it looks places up in a small list it is given, offline.
package com.tencent.lbssearch.object.param;

/** The point of an address, in a region when given. */
public class Address2GeoParam {
    public final String address;
    public String region;

    public Address2GeoParam(String address) {
        this.address = address;
    }

    public Address2GeoParam region(String region) { this.region = region; return this; }
}
