package com.ch999.product.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.data.ProSearchFilterBean;
import com.ch999.product.data.ProducListSearchEntity;
import com.ch999.product.data.ProductImageMarkBean;
import com.ch999.product.view.baseview.BaseSearchListActivity;
import com.gardevex.baselib.http.callback.HttpCallback;

import java.util.ArrayList;

import okhttp3.Call;
import product.contracts.ProductSearchContract;

/**
 * The search list's presenter: asks the data source for a page of products (by coll, keyword or
 * category, with the filters) and hands the answer to the list screen.
 */
public class SearchListPresenter {

    private final Context context;
    private final BaseSearchListActivity view;
    private final ProductSearchContract.SearchDataSource dataSource;
    private boolean keywordChanged = false;

    public SearchListPresenter(BaseSearchListActivity view, ProductSearchContract.SearchDataSource dataSource) {
        this.context = view;
        this.view = view;
        this.dataSource = dataSource;
    }

    public void setKeywordChanged(boolean keywordChanged) {
        this.keywordChanged = keywordChanged;
    }

    /**
     * Asks for one page. The filters are rebuilt from the answer on page 1 when isRebuild is set or
     * the keyword changed.
     */
    public void searchProducts(String coll, String keyword, String productId, int page, ProSearchFilterBean filterBean,
                               boolean isRebuild, boolean isActivitySelected, String shopId) {
        boolean rebuild = page == 1 && (isRebuild || keywordChanged);
        keywordChanged = false;
        dataSource.searchProducts(coll, keyword, productId, page, filterBean, null, isActivitySelected, shopId,
                new JsonResponseCallback<ProducListSearchEntity>(context) {
                    @Override
                    public void onSucc(ProducListSearchEntity response, String extra, String extraMsg, int id) {
                        view.showSearchResult(response, page, rebuild);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showSearchError(page, e.getMessage());
                    }
                });
    }

    /**
     * A change of search type or category: page 1 again, with the filters of the type that the
     * screen's filter bean now holds.
     */
    public void reloadFilters(String searchType, int cateId, boolean isForceConfirm) {
        view.requestList(true, false, true);
    }

    /** The store or filters were cleared: the list of the screen's current coll again. */
    public void onFilterCleared() {
        view.reloadListAfterFilter(true);
    }

    public void loadImageMarks(String productIds, boolean isSecondDiscount) {
        dataSource.loadImageMarks(productIds, new ResultValidatingCallback<ArrayList<ProductImageMarkBean>>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object response, String extra, String extraMsg, int id) {
                view.showProductImageMarks((ArrayList<ProductImageMarkBean>) response, isSecondDiscount);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    public void loadPageConfig() {
    }
}
