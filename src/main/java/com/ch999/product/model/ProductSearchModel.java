/*
 * Implements the search data source: the main product search plus side lookups for counts, image
 * marks, ads, statuses, special prices, stock, gifts and product details. Each lookup is one
 * request answered through the caller's callback. The search URL is fixed once in the constructor
 * from the "KEY_SEARCH_API" config value, so a config change after construction does not affect an
 * existing instance. searchProducts merges caller params with filter fields before the fixed
 * parameters are added. Statuses go through the shared PririlixCommonRepository instead of a
 * direct request.
 */
package com.ch999.product.model;

import android.content.Context;
import android.text.TextUtils;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.request.PririlixCommonRepository;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.RxTools.location.LocationProvider;
import com.ch999.product.data.GiftEntity;
import com.ch999.product.data.ProSearchFilterBean;
import com.ch999.product.data.ProducListSearchEntity;
import com.ch999.product.data.ProductImageMarkBean;
import com.ch999.product.data.ProductSearchTopAdBean;
import com.ch999.product.data.SearchAdvertiseBean;
import com.ch999.product.data.SpaciaPriceEntity;
import com.ch999.product.data.StockShopBean;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.Tools.StringUtils2;

import config.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.userinfo.AppUrls;
import product.contracts.ProductSearchContract;

public class ProductSearchModel implements ProductSearchContract.SearchDataSource {
    private final Context context;
    /**
     * One repository per model instance, created with the field; only loadStatuses uses it.
     */
    private PririlixCommonRepository requestHelper = new PririlixCommonRepository();
    /**
     * Set only in the constructor and read only by searchProducts.
     */
    private String searchUrl;

    public ProductSearchModel(Context context) {
        this.context = context;
        String url = AppConfig.getString("KEY_SEARCH_API", "");
        // An empty or missing config value falls back to the default search path; a non-empty
        // value is appended to the host directly, just as the default path is, e.g. "/x/search"
        // yields host + "/x/search".
        if (TextUtils.isEmpty(url)) {
            searchUrl = AppUrls.getHost() + "/web/api/products/search/v1";
        } else {
            searchUrl = AppUrls.getHost() + url;
        }
    }

    @Override
    public void loadCount(String content, int type, ResultValidatingCallback<Integer> callback) {
        // content is sent as "searchType" and type as the integer "cid", so the argument names do
        // not match the parameter names.
        new HttpClient().get()
                .url(AppUrls.getHost() + "/web/api/sc/category/search/mapping/v1")
                .addParam("searchType", content)
                .addIntParam("cid", type)
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void loadImageMarks(String id, ResultValidatingCallback<ArrayList<ProductImageMarkBean>> callback) {
        new HttpClient().get()
                .url(AppUrls.getHost() + "/web/api/salfGoods/getProductImageMark/v1")
                .addParam("salfGoodIds", id)
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void loadTopAd(String keyword, ResultValidatingCallback<ProductSearchTopAdBean> callback) {
        new HttpClient().get()
                .url(AppUrls.getHost() + "/web/api/search/getSearchTopAd")
                .addParam("keyword", keyword)
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void loadStatuses(String spuIds, ResultValidatingCallback<List<ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean>> callback) {
        // No request is built here; the joined spu id string goes to the repository's
        // best-discount fetch unchanged.
        requestHelper.fetchBestDiscountProducts(context, spuIds, callback);
    }

    @Override
    public void loadAdvertises(String keyword, ResultValidatingCallback<List<SearchAdvertiseBean>> callback) {
        new HttpClient().get()
                .url(AppUrls.getHost() + "/web/api/search/getSearchAdvertise/v1")
                .addParam("keyword", keyword)
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void loadSpecialPrices(String spuIds, ResultValidatingCallback<ArrayList<SpaciaPriceEntity>> callback) {
        // position is sent only when location is enabled; otherwise an empty string is sent rather
        // than leaving the parameter out. "data" carries the current time in milliseconds.
        new HttpClient().get()
                .url(AppUrls.getHost() + "/web/api/nc/products/getSpecialPrice/v1")
                .addParam("ppids", spuIds)
                .addParam("position", LocationProvider.isLocationEnabled(context) ? BaseInfo.getInstance(context).getInfo().getLngLatStr() : "")
                .addParam("data", "" + System.currentTimeMillis())
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void searchProducts(String coll, String mess, String curtype, int page, ProSearchFilterBean filter, HashMap<String, String> params, boolean fromScreening, String mShopId, JsonResponseCallback<ProducListSearchEntity> callback) {
        // Caller params go in first, so a filter entry with the same key replaces them, e.g. a
        // "ppid" in params is replaced whenever filter.getPpid() is non-empty.
        HashMap map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        if (filter != null) {
            if (!StringUtils2.isEmpty(filter.getPpid())) {
                map.put("ppid", filter.getPpid());
            }
            // Joins the hspid values with commas, e.g. ["12", "34"] becomes "12,34", trimming the
            // comma left after the last value.
            if (filter.getHspid() != null && !filter.getHspid().isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (String hspid : filter.getHspid()) {
                    builder.append(hspid);
                    builder.append(",");
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                map.put("hspid", builder.toString());
            }
            // A zero subcategory id is skipped, so the key is left out rather than sent as "0".
            if (filter.getSubCategoryId() != 0) {
                map.put("subCategoryIds", String.valueOf(filter.getSubCategoryId()));
            }
            if (!StringUtils2.isEmpty(filter.getCityId())) {
                map.put("cityId", filter.getCityId());
            }
            if (!StringUtils2.isEmpty(filter.getStockId())) {
                map.put("stockId", filter.getStockId());
            }
            // Unlike the guarded fields above, inStock and searchType are put whenever a filter
            // exists; inStock is turned into text by string concatenation.
            map.put("inStock", filter.getInStock() + "");
            map.put("searchType", filter.getSearchType());
        }
        // shopId is added only when non-empty.
        if (!TextUtils.isEmpty(mShopId)) {
            map.put("shopId", mShopId);
        }
        // Caller params and filter fields are applied before the fixed keyword, paging and
        // location parameters. fromScreening becomes screeningAct 1 or 0. Unlike loadSpecialPrices
        // and loadStock, position is always sent here without checking whether location is
        // enabled.
        new HttpClient().get()
                .url(searchUrl)
                .cache(false)
                .params(map)
                .addParam("coll", coll)
                .addParam("keyword", mess)
                .addParam("productId", curtype)
                .addIntParam("page", page)
                .addIntParam("screeningAct", fromScreening ? 1 : 0)
                .addParam("position", BaseInfo.getInstance(context).getInfo().getLngLatStr())
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void loadHotWords(ResultValidatingCallback<String> callback) {
        // Posts to clearSelectedShop with no parameters and returns a plain string.
        new HttpClient().post()
                .url(AppUrls.getHost() + "/web/api/nc/products/clearSelectedShop/v1")
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void loadGift(String searchKey, ResultValidatingCallback<GiftEntity> callback) {
        // Uses the ashx handler with act=loadSearchGift; unlike SearchGiftModel, no timestamp
        // parameter is added.
        new HttpClient().get()
                .url(AppUrls.getHost() + "/app/3_0/UserHandler.ashx")
                .addParam("act", "loadSearchGift")
                .addParam("word", searchKey)
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void loadStock(String searchKey, String type, ResultValidatingCallback<StockShopBean> callback) {
        // type is sent as "shopId"; position follows the same location-enabled rule as
        // loadSpecialPrices.
        new HttpClient().get()
                .url(AppUrls.getHost() + "/web/api/nc/products/getStockShop/v1")
                .addParam("ppids", searchKey)
                .addParam("shopId", type)
                .addParam("position", LocationProvider.isLocationEnabled(context) ? BaseInfo.getInstance(context).getInfo().getLngLatStr() : "")
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void loadProducts(String productIds, ResultValidatingCallback<ArrayList<ProducListSearchEntity.ProductBean.PorductListEntity>> callback) {
        // The comma-joined id string is sent as "ids" in one request, and a list of product
        // entities comes back.
        new HttpClient().get()
                .url(AppUrls.getHost() + "/web/api/second/getSearchNotCache/v1")
                .addParam("ids", productIds)
                .tag(context)
                .build()
                .execute(callback);
    }
}
