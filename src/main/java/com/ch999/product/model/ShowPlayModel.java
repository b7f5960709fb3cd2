/*
 * Issues the HTTP requests behind a demo-handset screen: product info, demo-phone detail, price
 * and media, a handset verification, a display report, and logging of QR scans and page views.
 * Each method builds a new HttpClient request, fills query parameters or a JSON body from its
 * arguments, and hands the response to the caller's callback. The class keeps no state, so its
 * methods can be called in any order. Three base URLs are used: the base URL for product and
 * logging endpoints, the gateway URL for demo-phone endpoints, and the web URL for verification.
 * Gateway paths are appended without a leading slash, while base and web paths start with one.
 */
package com.ch999.product.model;

import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.data.GoodsInfoApp;
import com.ch999.product.data.ShowPlayNewBean;
import com.ch999.product.data.ShowPlayPriceBean;
import com.ch999.product.data.ShowPlayResourceBean;
import com.ch999.product.data.ShowPlayVerifyBean;
import com.gardevex.baselib.http.HttpClient;

import app.userinfo.AppUrls;

/**
 * 样机逻辑模型
 */
public class ShowPlayModel {

    /**
     * 获取商品详情
     */
    public void getGoodsInfo(String ppid, String dpId, String type, ResultValidatingCallback<GoodsInfoApp> listener) {
        // GET with the three identifiers as query parameters; the response goes to a listener
        // typed for GoodsInfoApp.
        new HttpClient().get().url(AppUrls.getBaseUrl() + "/web/api/products/goodsInfoApp/v1")
                .addParam("ppid", ppid)
                .addParam("dpId", dpId)
                .addParam("type", type)
                .build()
                .execute(listener);
    }

    /**
     * 获取详情列表
     */
    public void getDemoPhoneDetail(String ppid, String shopId, boolean isAuto, JsonResponseCallback<ShowPlayNewBean> listener) {
        // isAuto is added through addBooleanParam rather than addParam, so it is sent as a boolean
        // query value next to the two string ids.
        new HttpClient().get().url(AppUrls.getGatewayUrl() + "product/demoPhone/detail/v1")
                .addParam("ppid", ppid)
                .addParam("shopId", shopId)
                .addBooleanParam("isAuto", isAuto)
                .build()
                .execute(listener);
    }

    /**
     * Fetches the demo-phone price for one product at one shop; productId is sent alongside ppid
     * so the server receives both ids.
     */
    public void getDemoPhonePrice(String ppid, String shopId, String productId, JsonResponseCallback<ShowPlayPriceBean> listener) {
        new HttpClient().get().url(AppUrls.getGatewayUrl() + "product/demoPhone/price/v1")
                .addParam("ppid", ppid)
                .addParam("shopId", shopId)
                .addParam("productId", productId)
                .build()
                .execute(listener);
    }

    //获取更多内容列表
    public void getDemoPhoneImage(String ppid, JsonResponseCallback<ShowPlayResourceBean> listener) {
        // Only ppid is sent, and the result is parsed into ShowPlayResourceBean for the listener.
        new HttpClient().get().url(AppUrls.getGatewayUrl() + "product/demoPhone/image/v1")
                .addParam("ppid", ppid)
                .build()
                .execute(listener);
    }

    /**
     * 验机
     */
    public void submitMockupVerification(String code, String imei, String lat, String lng, String device, String type, String areaId, ResultValidatingCallback<ShowPlayVerifyBean> listener) {
        // A GET to a generic web API page where the fixed act value selects the action. Server
        // keys differ from the Java names: code travels as uuid, and lat and lng travel as
        // latitude and longitude.
        new HttpClient().get().url(AppUrls.getWebUrl() + "/webView/webapi.aspx")
                .addParam("act", "MoblieMockupVerification")
                .addParam("uuid", code)
                .addParam("imei", imei)
                .addParam("latitude", lat)
                .addParam("longitude", lng)
                .addParam("device", device)
                .addParam("type", type)
                .addParam("areaid", areaId)
                .build()
                .execute(listener);
    }

    /**
     * 记录二维码扫描次数<br>
     * 样机反馈
     *
     * @param shopId   样机门店id
     */
    public void saveProductClick(String pid, String imei, String shopId, ResultValidatingCallback<String> listener) {
        // Unlike the other calls, this one posts a JSON string body instead of query parameters;
        // pid is stored under the key ppid.
        JSONObject object = new JSONObject();
        object.put("ppid", pid);
        object.put("imei", imei);
        object.put("shopId", shopId);
        new HttpClient().postString().url(AppUrls.getBaseUrl() + "/web/api/products/saveProductClick/v1")
                .content(object.toJSONString())
                .build()
                .execute(listener);
    }

    /**
     * 记录点击App页面
     */
    public void recordProductView(String ppid, String shopId, ResultValidatingCallback<String> listener) {
        // act=ViewProduct selects the handler action, and the shop id is sent under the lower-case
        // key shopid.
        new HttpClient().get().url(AppUrls.getBaseUrl() + "/app/3_0/ProductHandler.ashx")
                .addParam("ppid", ppid)
                .addParam("act", "ViewProduct")
                .addParam("shopid", shopId)
                .build()
                .execute(listener);
    }

    /**
     * Posts form parameters to the web API page; the model argument is sent under the key area,
     * and areaId under areaid.
     */
    public void submitMockupDisplay(String model, String areaId, String ppid, int isFirstIn, ResultValidatingCallback<String> listener) {
        new HttpClient().post().url(AppUrls.getBaseUrl() + "/webView/webApi.aspx")
                .addParam("act", "submitMobileMockupDisploay")
                .addParam("area", model)
                .addParam("areaid", areaId)
                .addParam("ppid", ppid)
                // isFirstIn 为 1 时才传值
                .addParam("isFirstIn", isFirstIn == 1 ? "1" : null)
                .build()
                .execute(listener);
    }
}
