/*
 * Combines server search features (hot and history terms, recommendations, page-content modules,
 * remote history deletion) with a local Realm store of search history. loadHistory reads stored
 * keys newest first and caches them in historyKeys. saveHistory checks that cache and deletes an
 * existing row before saving the keyword with a fresh time, so loadHistory must run first for
 * duplicates to be replaced. Server requests answer through the caller's callbacks.
 */
package com.ch999.product.model;

import android.content.Context;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.data.AdAndRankEntity;
import com.ch999.product.data.ImmediateSearchEntity;
import com.ch999.product.data.PageContentListEntity;
import com.ch999.product.data.ProductRealmOperation;
import com.ch999.product.data.ProductSearchHistoryEntity;
import com.ch999.product.data.SearchHostoryEntity;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.http.iface.DataResponse;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.userinfo.AppUrls;

public class SearchHistoryModel {

    /**
     * Copy of the keys from the last loadHistory; saveHistory reads it but never adds to it, so
     * only keys present at the last load are deleted before saving.
     */
    private ArrayList<String> historyKeys = new ArrayList<>();

    public void getHotAndHistory(Context context, String keyStr, String searchType, JsonResponseCallback<SearchHostoryEntity> callback) {
        new HttpClient().get()
                .url(AppUrls.getHost() + "/web/api/search/hotAndHistorySearch/v1")
                .addParam("history", keyStr)
                .addParam("searchType", searchType)
                .tag(context)
                .build()
                .execute(callback);
    }


    public void clearTable2(Context context, Class clazz) {
        ProductRealmOperation.getInstance().clearTable(clazz);
    }

    public void deleteHistory(Context context, String key) {
        ProductRealmOperation.getInstance().deleteSearchHistoryFromTable(key);
    }

    /**
     * 加载本地搜索历史
     */
    public void loadHistory(Context context, final DataResponse response) {
        // Reads every stored entry sorted by searchTime, newest first, and keeps only the key
        // strings in that order.
        RealmResults<ProductSearchHistoryEntity> realmResults = (RealmResults<ProductSearchHistoryEntity>)
                ProductRealmOperation.getInstance().findAll(ProductSearchHistoryEntity.class, "searchTime", Sort.DESCENDING);
        ArrayList arrayList = new ArrayList<>();
        for (ProductSearchHistoryEntity entity : realmResults) {
            arrayList.add(entity.getSearchKey());
        }
        BaseInfo.getInstance(context).getInfo();
        // Replaces the cache with exactly the keys just read, then passes the same list to
        // response.onSucc within this call.
        historyKeys.clear();
        historyKeys.addAll(arrayList);
        response.onSucc(arrayList);
    }

    /**
     * 搜索页广告和排行榜
     */
    public void getAdAndRankForSearch(JsonResponseCallback<AdAndRankEntity> callback) {
        // Takes no context, so unlike most requests here it sets no tag; this method and the two
        // below share one endpoint and differ only by moduleId.
        new HttpClient().get()
                .url(AppUrls.getHost() + "/web/api/pageContent/query/list/v1")
                .addParam("moduleId", "m-search")
                .build()
                .execute(callback);
    }

    /**
     * 首页广告和排行榜
     */
    public void getPageContentHome(Context context, JsonResponseCallback<PageContentListEntity> callback) {
        new HttpClient().get()
                .url(AppUrls.getHost() + "/web/api/pageContent/query/list/v1")
                .addParam("moduleId", "secondhand-home")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 详情页广告和排行榜
     */
    public void getPageContentDetail(JsonResponseCallback<AdAndRankEntity> callback) {
        new HttpClient().get()
                .url(AppUrls.getHost() + "/web/api/pageContent/query/list/v1")
                .addParam("moduleId", "secondhand-detail")
                .build()
                .execute(callback);
    }

    /**
     * 删除历史记录
     */
    public void deleteHistoryItems(Context context, List<String> keys, ResultValidatingCallback<String> callback) {
        // The key list is sent as a JSON body via postJson, not as query parameters.
        new HttpClient().postJson()
                .json(keys)
                .url(AppUrls.getHost() + "/web/api/search/deleteHistory/v2")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 推荐搜索
     */
    public void getRecommendSearch(Context context, String keyword, String type, JsonResponseCallback<ArrayList<ImmediateSearchEntity>> callback) {
        // Sends a fixed count of 10 along with the keyword and search type.
        new HttpClient().get()
                .url(AppUrls.getHost() + "/web/api/search/recommendSearch/v2")
                .addParam("keyword", keyword)
                .addIntParam("count", 10)
                .addParam("searchType", type)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 保存搜索记录
     */
    public void saveHistoryList(Context context, ArrayList<String> list) {
        // Inserts one entity per key in a single insertAll call, without checking historyKeys for
        // duplicates.
        List<ProductSearchHistoryEntity> realmEntityList = new ArrayList<>();
        for (String key : list) {
            realmEntityList.add(new ProductSearchHistoryEntity(key));
        }
        ProductRealmOperation.getInstance().insertAll(realmEntityList);
    }

    /**
     * 保存一个搜索记录
     */
    public void saveHistory(Context context, String keyword) {
        // Deletes an existing row before saving, so the keyword is stored with the newest time;
        // e.g. saving "phone" when it is cached deletes its row and saves a fresh one, which moves
        // it to the top of the next loadHistory.
        ProductSearchHistoryEntity entity = new ProductSearchHistoryEntity();
        ProductRealmOperation realmOp = ProductRealmOperation.getInstance();
        if (historyKeys.contains(keyword)) {
            realmOp.deleteSearchHistoryFromTable(keyword);
        }
        entity.setSearchKey(keyword);
        entity.setSearchTime(String.valueOf(new Date().getTime()));
        realmOp.save(entity);
    }
}
