/*
 * Wraps three address server calls: parsing free text into an address, saving an edited address,
 * and listing nearby shops. Each method builds a fresh HttpClient request, tags it with the given
 * Context and returns the response only through the caller's callback. No state is kept between
 * calls, so they can be made in any order.
 */
package app.cart.api;

import android.content.Context;

import com.ch999.cart.model.AddressParseBean;
import com.ch999.cart.model.NearShopData;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.gardevex.baselib.http.HttpClient;
import app.userinfo.AppUrls;

import java.util.Date;
import java.util.List;

public class AddressService {

    public void parseAddress(Context context, String content, ResultValidatingCallback<AddressParseBean> callback) {
        new HttpClient().post().url(AppUrls.getBaseUrl() + "area/parseAddress/v1").addParam("content", content).tag(context).build().execute(callback);
    }

    public void editAddress(Context context, boolean isPoint, String receiver, String phone, String address11, String address, String buildingNum,
                            boolean setDefault, int addressId, int cityId, String lat, String lng, int buyerType, ResultValidatingCallback<List<AddressBean>> callback) {
        // isPoint picks the endpoint, member/editAddress when true and editAddressIgnorePoint/v1
        // when false, with the same parameters either way. setDefault goes out as 1 or 0,
        // address11 as streetName, buildingNum as roomNum, and T carries the current time cast to
        // int.
        new HttpClient().post().url(AppUrls.getBaseUrl() + (isPoint ? "member/editAddress" : "member/editAddressIgnorePoint/v1")).addParam("id", addressId).addParam("name", receiver).addParam("phone", phone).addParam("address", address).addParam("cityId", cityId).addParam("streetName", address11).addParam("latitude", lat).addParam("longitude", lng).addParam("isDefault", setDefault ? 1 : 0).addParam("roomNum", buildingNum).addParam("source", buyerType).addParam("T", (int) new Date().getTime()).tag(context).build().execute(callback);
    }

    public void getNearShops(Context context, ResultValidatingCallback<List<NearShopData>> callback) {
        // City id and the lat-lng string both come from the cached BaseInfo for this Context, and
        // the distance is fixed at 50.
        new HttpClient().get().url(AppUrls.storeUrl).addParam("act", "loadlist").addParam("cityid", BaseInfo.getInstance(context).getInfo().getCityId()).addParam("latlon", BaseInfo.getInstance(context).getInfo().getLatLngStr()).addParam("distance", 50).tag(context).build().execute(callback);
    }
}
