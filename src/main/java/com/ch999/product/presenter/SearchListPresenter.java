/*
 * Runs the search list's paged requests through a SearchResultPresenter and hands its answers to
 * the list activity through the inner ResultView. Before asking, searchProducts stores the page,
 * the rebuild choice and the shop id in fields. ResultView reads those fields when an answer comes
 * back, so every answer is treated as belonging to the most recent request. A fresh page is shown,
 * and then the ppids of its products are joined and sent back to resultPresenter for screening.
 * Image marks can also be requested directly.
 */
package com.ch999.product.presenter;

import android.content.Context;

import com.ch999.jiujibase.model.PageConfigBean;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.data.GiftEntity;
import com.ch999.product.data.ProSearchFilterBean;
import com.ch999.product.data.ProducListSearchEntity;
import com.ch999.product.data.ProductImageMarkBean;
import com.ch999.product.data.ProductSearchTopAdBean;
import com.ch999.product.data.SearchAdvertiseBean;
import com.ch999.product.data.SpaciaPriceEntity;
import com.ch999.product.data.StockShopBean;
import com.ch999.product.view.baseview.BaseSearchListActivity;
import com.gardevex.baselib.http.callback.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import product.contracts.ProductSearchContract;

/**
 * The search list's presenter: asks the data source for a page of products (by coll, keyword or
 * category, with the filters) through the first commit's SearchResultPresenter, which also brings
 * the top ad and the ads placed in the list, and hands the answer to the list screen; the special prices and statuses of each
 * page's products follow.
 */
public class SearchListPresenter {

    private final Context context;
    private final BaseSearchListActivity view;
    private final ProductSearchContract.SearchDataSource dataSource;
    private final SearchResultPresenter resultPresenter;
    /**
     * The fields below hold the state of the latest request that ResultView reads later;
     * keywordChanged is a one-shot flag that searchProducts consumes.
     */
    private boolean keywordChanged = false;
    private int page;
    private boolean rebuild;
    private String shopId;

    public SearchListPresenter(BaseSearchListActivity view, ProductSearchContract.SearchDataSource dataSource) {
        this.context = view;
        this.view = view;
        this.dataSource = dataSource;
        this.resultPresenter = new SearchResultPresenter(view, new ResultView(), dataSource);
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
        // Filters are rebuilt only on page 1. For example, page 1 with isRebuild false and
        // keywordChanged true gives true, while page 2 always gives false whatever the flags are.
        this.rebuild = page == 1 && (isRebuild || keywordChanged);
        this.page = page;
        this.shopId = shopId;
        // The keyword change counts for one request only, so the next page or refresh does not
        // rebuild again unless setKeywordChanged is called once more.
        keywordChanged = false;
        // The sixth argument is always false here. The rebuild choice stays in this presenter and
        // is applied only in showSearchPage.
        resultPresenter.search(coll, keyword, productId, page, filterBean, false, isActivitySelected, shopId);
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
        // Successful marks go straight to the screen with the caller's isSecondDiscount flag. An
        // error leaves the marks shown as they were.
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
        resultPresenter.reset();
    }

    /** What SearchResultPresenter tells, handed to the list screen. */
    private class ResultView implements ProductSearchContract.SearchView2 {
        @Override
        public void setPresenter(ProductSearchContract.SearchPresenter presenter) {
        }

        @Override
        public void showSearchPage(ProducListSearchEntity entity, boolean cached, String tabType) {
            // A cached answer is not shown. A fresh one reaches the screen with the page and
            // rebuild values of the latest searchProducts call, even if it answers an earlier
            // request.
            if (!cached) {
                view.showSearchResult(entity, page, rebuild);
            }
        }

        @Override
        public void showSearchResults(ArrayList<ProducListSearchEntity.ProductBean.PorductListEntity> products) {
            // Joins the ppids with commas, so products 101, 102 and 103 give "101,102,103". A null
            // list is treated as empty.
            StringBuilder ppids = new StringBuilder();
            for (ProducListSearchEntity.ProductBean.PorductListEntity product : products == null
                    ? new ArrayList<ProducListSearchEntity.ProductBean.PorductListEntity>() : products) {
                ppids.append(ppids.length() > 0 ? "," : "").append(product.getPpid());
            }
            // With no products there is nothing to screen and no request is made; otherwise
            // screening uses the shop id of the latest search.
            if (ppids.length() > 0) {
                resultPresenter.applyScreening(ppids.toString(), false, shopId);
            }
        }

        @Override
        public void showSearchError(boolean nodata, String errmsg) {
            // The screen gets the page of the latest request, so it can treat a failed first page
            // differently from a failed later page.
            view.showSearchError(page, errmsg);
        }

        @Override
        public void showTopAd(ProductSearchTopAdBean topAdBean) {
            view.showTopAd(topAdBean);
        }

        @Override
        public void showSpecialPrices(ArrayList<SpaciaPriceEntity> spaciaPrices) {
            view.showSpecialPrices(spaciaPrices);
        }

        @Override
        public void showStatuses(List<ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean> entities) {
            view.showProductStatus(entities);
        }

        @Override
        public void showImageMarks(ArrayList<ProductImageMarkBean> ids, boolean ishot) {
            view.showProductImageMarks(ids, ishot);
        }

        @Override
        public void showListData(ArrayList<ProducListSearchEntity.ProductBean.PorductListEntity> products) {
            view.showProductList(products);
        }

        @Override
        public void showPageConfig(PageConfigBean configBean) {
            view.showPageConfig(configBean);
        }

        @Override
        public void showRefreshing(boolean isRefreshing) {
            view.showRefreshing(isRefreshing);
        }

        @Override
        public void showSearchData(ProducListSearchEntity entity) {
        }

        @Override
        public void showAdvertises(List<SearchAdvertiseBean> advertiseBeans) {
            view.showAdvertises(advertiseBeans);
        }

        @Override
        public void showStock(StockShopBean stockShopBean) {
        }

        @Override
        public void showGift(GiftEntity giftEntity) {
        }

        @Override
        public void showFilterState(boolean hasGift) {
        }

        @Override
        public void showSearchStatus(String status, boolean isCancle) {
        }

        @Override
        public void showPageState(int pageSize, boolean isLogin) {
        }
    }
}
