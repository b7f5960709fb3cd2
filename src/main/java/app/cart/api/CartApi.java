/*
 * Wraps the cart, sharing, address and checkout endpoints, one method per endpoint. Each method
 * builds a fresh HttpClient request against AppUrls.getBaseUrl() plus a versioned path, tags it
 * with the caller's Context and hands the parsed response to the given callback. Requests take
 * three shapes: form posts with one field per argument, JSON posts whose body is a caller-built
 * JSONObject or a small map serialized by objectBody, and GET queries. The class keeps no state,
 * so its calls are independent of each other and results arrive only through the callbacks.
 */
package app.cart.api;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ch999.cart.model.AddressBeanByLocation;
import com.ch999.cart.model.AddressByKeywordBean;
import com.ch999.cart.model.CartArrivalBody;
import com.ch999.cart.model.CartArrivalData;
import com.ch999.cart.model.CartListData;
import com.ch999.cart.model.CartProductSpecData;
import com.ch999.cart.model.CartShareDateBean;
import com.ch999.cart.model.CartUpdateBean;
import com.ch999.cart.model.Location;
import com.ch999.cart.model.RushResultBoList;
import com.ch999.cart.model.StreetDataForLoc;
import com.ch999.jiujibase.RxTools.location.LocationProvider;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.ProductSkusBean;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.google.gson.JsonObject;
import com.gardevex.baselib.http.HttpClient;

import app.userinfo.AppUrls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartApi {
    //添加购物车
    public void addCartByChangeSpec(Context context, String basketId, String ppid, String ppidInGroup, String pririlixServices, String diy, Integer type, ResultValidatingCallback<String> callback) {
        // count, gift and supplementOption are always sent as empty values, whatever the caller
        // holds; only the other six fields come from the arguments.
        new HttpClient().postForm()
                .url(AppUrls.getBaseUrl() + "tmpBasket/addCartByChangeSpec/v2")
                .addParam("basketId", basketId)
                .addParam("ppid", ppid)
                .addParam("ppidInGroup", ppidInGroup)
                .addParam("count", "")
                .addParam("pririlixServices", pririlixServices)
                .addParam("diy", diy)
                .addParam("gift", "")
                .addParam("supplementOption", "")
                .addIntParam("type", type)
                .tag(context)
                .build()
                .execute(callback);
    }

    // The share link of the cart's products, for the given channel and area.
    public void requestShareLink(Context context, String title, String image, String price, String url, String channel, Integer areaId, ResultValidatingCallback<String> callback) {
        // areaId is the only non-string field; all seven values go into one form body and the
        // reply comes back as a String.
        new HttpClient().postForm()
                .url(AppUrls.getBaseUrl() + "cartShare/shareLink/v1")
                .addParam("title", title)
                .addParam("image", image)
                .addParam("price", price)
                .addParam("url", url)
                .addParam("channel", channel)
                .addParam("areaId", areaId)
                .tag(context)
                .build()
                .execute(callback);
    }

    // Settles the selected cart with the chosen receiving, payment and freight options.
    public void checkout(Context context, String receive, String method, String freight, String paste, String cookies, String name, ResultValidatingCallback<String> callback) {
        // The six options are forwarded as given; nothing here checks or converts them before the
        // request is sent.
        new HttpClient().postForm()
                .url(AppUrls.getBaseUrl() + "tmpBasket/checkout/v1")
                .addParam("receive", receive)
                .addParam("method", method)
                .addParam("freight", freight)
                .addParam("paste", paste)
                .addParam("cookies", cookies)
                .addParam("name", name)
                .tag(context)
                .build()
                .execute(callback);
    }

    // Submits the settled cart with its address, coupon and cart ids.
    public void submit(Context context, String address, String coupon, String cartIds, ResultValidatingCallback<String> callback) {
        // cartIds is one string field rather than a list, unlike deleteCartItems, which sends its
        // items in a JSON body.
        new HttpClient().postForm()
                .url(AppUrls.getBaseUrl() + "tmpBasket/submit/v1")
                .addParam("address", address)
                .addParam("coupon", coupon)
                .addParam("cartIds", cartIds)
                .tag(context)
                .build()
                .execute(callback);
    }

    //分享购物车
    public void addCartShare(Context context, JSONObject jsonObject, ResultValidatingCallback<CartShareDateBean> callback) {
        // toJSONString serializes the caller's object when this method runs, so later changes to
        // jsonObject do not reach this request.
        new HttpClient().postJson()
                .url(AppUrls.getBaseUrl() + "cartShare/addCartShare/v1")
                .stringBody(jsonObject.toJSONString())
                .tag(context)
                .build()
                .execute(callback);
    }

    //批量收藏
    public void batchCollect(Context context, List<CartListData.CarPostBean> carPostBeans, JsonResponseCallback<String> callback) {
        // The list goes under the single key basketList, hence the map capacity of 1;
        // deleteCartItems builds the same body shape for a different path.
        Map<String, List<CartListData.CarPostBean>> bodyMap = new HashMap<>(1);
        bodyMap.put("basketList", carPostBeans);
        new HttpClient().postJson()
                .url(AppUrls.getBaseUrl() + "products/batchCollect/v2")
                .objectBody(bodyMap)
                .tag(context)
                .build()
                .execute(callback);
    }

    //切换规格参数
    public void changeSpec(Context context, String basketId, String ppid, boolean isGroup, Integer type, ResultValidatingCallback<CartProductSpecData> callback) {
        // A GET query, so isGroup and type travel in the URL through the typed add methods; the
        // reply is parsed into CartProductSpecData, and addCartByChangeSpec is the matching post
        // that sends a basketId and ppid back.
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "tmpBasket/changeSpec/v2")
                .addParam("basketId", basketId)
                .addParam("ppid", ppid)
                .addBooleanParam("isGroup", isGroup)
                .addIntParam("type", type)
                .tag(context)
                .build()
                .execute(callback);
    }

    //批量删除购物车条目
    public void deleteCartItems(Context context, List<CartListData.CarPostBean> carPostBeans, JsonResponseCallback<String> callback) {
        // Same basketList body as batchCollect; only the path differs, so both endpoints receive
        // the serialized form of CarPostBean.
        Map<String, List<CartListData.CarPostBean>> bodyMap = new HashMap<>(1);
        bodyMap.put("basketList", carPostBeans);
        new HttpClient().postJson()
                .url(AppUrls.getBaseUrl() + "tmpBasket/delete/v2")
                .objectBody(bodyMap)
                .tag(context)
                .build()
                .execute(callback);
    }

    //编辑购物车分享信息
    public void editCartShareArea(Context context, JSONObject jsonObject, ResultValidatingCallback<CartShareDateBean> callback) {
        // Same pattern as addCartShare: the caller's JSONObject is serialized at call time and the
        // reply is parsed into CartShareDateBean.
        new HttpClient().postJson()
                .url(AppUrls.getBaseUrl() + "cartShare/editCartShareArea/v1")
                .stringBody(jsonObject.toJSONString())
                .tag(context)
                .build()
                .execute(callback);
    }

    //根据地址匹配地址详细信息
    public void getAddressByKeyword(Context context, int region, String keyword, ResultValidatingCallback<List<AddressByKeywordBean>> callback) {
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "member/getAddressByKeyword/v3")
                .addIntParam("region", region)
                .addParam("keyword", keyword)
                .tag(context)
                .build()
                .execute(callback);
    }

    //输入经纬度获取附近的收货地址
    public void getAddressByLocation(Context context, Double lat, Double lng, JsonResponseCallback<AddressBeanByLocation> callback) {
        // lat and lng are boxed Doubles turned into text with toString, so a null for either
        // throws NullPointerException before any request is built; 30.5 is sent as the text 30.5.
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "member/getAddressByLocation")
                .addParam("lat", lat.toString())
                .addParam("lng", lng.toString())
                .tag(context)
                .build()
                .execute(callback);
    }

    //获取购物车数量
    public void getBasketCount(Context context, JsonResponseCallback<JsonObject> callback) {
        // needDepositOrder is fixed at 1 here and in getCartList, so both requests carry the same
        // flag; the count comes back as a raw JsonObject for the caller to read.
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "tmpBasket/basketCount/v1")
                .addIntParam("needDepositOrder", 1)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Builds a two-field JSON body and posts it to the filter path; the reply uses the same
     * CartListData type as getCartList.
     */
    public void filterCart(Context context, int type, String cartGroupType, ResultValidatingCallback<CartListData> callback) {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("basketId", type);
        jsonObject.put("cartGroupType", cartGroupType);
        new HttpClient().postJson()
                .url(AppUrls.getBaseUrl() + "tmpBasket/filter/v1")
                .stringBody(jsonObject.toJSONString())
                .tag(context)
                .build()
                .execute(callback);
    }

    public void getCartList(Context context, ResultValidatingCallback<CartListData> callback) {
        final JSONObject jsonObject = new JSONObject();
        // Asks for page 1 with pageSize 200 in one request; nothing in this class requests further
        // pages.
        jsonObject.put("page", 1);
        jsonObject.put("pageSize", 200);
        // The stored longitude/latitude string from BaseInfo is sent only when location services
        // are on; otherwise position is sent as an empty string.
        jsonObject.put("position", LocationProvider.isLocationEnabled(context) ? BaseInfo.getInstance(context).getInfo().getLngLatStr() : "");
        jsonObject.put("needDepositOrder", 1);

        new HttpClient().postJson()
                .url(AppUrls.getBaseUrl() + "tmpBasket/list/v4")
                .stringBody(jsonObject.toJSONString())
                .tag(context)
                .build()
                .execute(callback);

    }

    //标准商品增值服务
    public void getProductSkus(Context context, String ppid, ResultValidatingCallback<List<ProductSkusBean>> callback) {
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "products/getSkus/v1")
                .addParam("ppid", ppid)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Sends every entry in one call, wrapped under the key rushResultBoList; the reply stays a raw
     * String for the callback to interpret.
     */
    public void getRushResult(Context context, List<RushResultBoList> rushResultBoList, JsonResponseCallback<String> callback) {
        Map<String, List<RushResultBoList>> bodyMap = new HashMap<>(1);
        bodyMap.put("rushResultBoList", rushResultBoList);
        new HttpClient().postJson()
                .url(AppUrls.getBaseUrl() + "rush/getRushResult/v2")
                .objectBody(bodyMap)
                .tag(context)
                .build()
                .execute(callback);
    }

    public void queryCartActivePriceInfo(Context context, CartArrivalBody cartArrivalBody, JsonResponseCallback<CartArrivalData> callback) {
        // The caller-built CartArrivalBody is serialized whole as the JSON body, and the result is
        // parsed into CartArrivalData.
        new HttpClient().postJson()
                .objectBody(cartArrivalBody)
                .url(AppUrls.getBaseUrl() + "order/queryCartActivePriceInfo/v1")
                .tag(context)
                .build()
                .execute(callback);
    }

    //根据地址获取街道信息
    public void getStreetByPosition(Context context, Location location, ResultValidatingCallback<StreetDataForLoc> callback) {
        // Reads lat and lng from the Location model and sends them as latitude and longitude, so
        // location must be non-null.
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "member/getStreetByPosition")
                .addParam("latitude", location.getLat())
                .addParam("longitude", location.getLng())
                .tag(context)
                .build()
                .execute(callback);
    }

    //结算时弹框提示
    public void settlementVerify(Context context, List<Integer> basketIds, List<Integer> verifyType, JsonResponseCallback<DialogBean> callback) {
        // Both lists go into one JSON object as basketIds and verifyType; the map starts with
        // capacity 1 and HashMap grows to hold the second key.
        Map<String, List<Integer>> paramMap = new HashMap<>(1);
        paramMap.put("basketIds", basketIds);
        paramMap.put("verifyType", verifyType);
        new HttpClient().postJson()
                .url(AppUrls.getBaseUrl() + "tmpBasket/settlementVerify/v1")
                .objectBody(paramMap)
                .tag(context)
                .build()
                .execute(callback);
    }

    //更新购物车条目中的数据
    public void updateCartItem(Context context, int basketId, int count, int sourceType, ResultValidatingCallback<CartUpdateBean> callback) {
        // All three arguments are primitive ints, so none can be null; the updated item comes back
        // as CartUpdateBean.
        new HttpClient().postForm()
                .url(AppUrls.getBaseUrl() + "tmpBasket/update/v2")
                .addIntParam("basketId", basketId)
                .addIntParam("count", count)
                .addIntParam("sourceType", sourceType)
                .tag(context)
                .build()
                .execute(callback);
    }

    //包装跟礼品卡
    public void bindPacking(Context context, String act, String basketId, String pakingId, String greetingCardFrom, String greetingCardTo, String greetingCardContent, ResultValidatingCallback<String> callback) {
        // The pakingId argument is sent under the form key packingId, alongside act, basketId and
        // the three greetingCard fields.
        new HttpClient().postForm()
                .url(AppUrls.getBaseUrl() + "tmpBasket/bind/v1")
                .addParam("act", act)
                .addParam("basketId", basketId)
                .addParam("packingId", pakingId)
                .addParam("greetingCardFrom", greetingCardFrom)
                .addParam("greetingCardTo", greetingCardTo)
                .addParam("greetingCardContent", greetingCardContent)
                .tag(context)
                .build()
                .execute(callback);
    }

    //购物车服务
    public void addService(Context context, String act, String basketId, String serviceId, ResultValidatingCallback<String> callback) {
        // Uses the same act and basketId pair as bindPacking, with serviceId in place of the
        // packing fields.
        new HttpClient().postForm()
                .url(AppUrls.getBaseUrl() + "tmpBasket/service/v1")
                .addParam("act", act)
                .addParam("basketId", basketId)
                .addParam("serviceId", serviceId)
                .tag(context)
                .build()
                .execute(callback);
    }
}
