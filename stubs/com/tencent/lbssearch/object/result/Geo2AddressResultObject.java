// Stand-in for the Tencent place search SDK (not served): it looks places up in a small list it is given, offline.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.Poi;

import java.util.ArrayList;
import java.util.List;

public class Geo2AddressResultObject {
    public ReverseAddressResult result = new ReverseAddressResult();

    public static class ReverseAddressResult {
        public String address;
        public List<Poi> pois = new ArrayList<>();
    }
}
