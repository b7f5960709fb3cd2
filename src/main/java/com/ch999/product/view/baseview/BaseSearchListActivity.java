/*
 * Template for a product search list screen. onCreate sets up the layout and presenter, applies
 * the optional list style and search type, chooses between a category route and a keyword search,
 * then requests the first page; the subclass supplies every view-facing step through the abstract
 * methods. Answers come back through the ProductSearchContract view methods, and list data is
 * funnelled into showSearchResult, where page 1 refreshes filters, sorts, categories and strips
 * while later pages only update the page count and layout. The layout and presenter exist before
 * initView and initListener run, and the search parameters are set before requestList.
 */
package com.ch999.product.view.baseview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.baseres.BaseActivity;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.model.PageConfigBean;
import com.ch999.product.data.LeaderBoard;
import com.ch999.product.data.ProducListSearchEntity;
import com.ch999.product.data.ProductImageMarkBean;
import com.ch999.product.data.ProductSearchTopAdBean;
import com.ch999.product.data.SearchAdvertiseBean;
import com.ch999.product.data.SpaciaPriceEntity;
import com.ch999.product.model.ProductSearchModel;
import com.ch999.product.presenter.SearchListPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import product.contracts.ProductSearchContract;

/**
 * The frame of the search list screens: builds the screen, reads what the caller asks for (the
 * "coll" of the list route, or a keyword, the search type and the list style), asks the
 * presenter for the first page and hands each answer to the screen's parts.
 */
public abstract class BaseSearchListActivity extends BaseActivity implements ProductSearchContract.SearchResultView {

    /**
     * Both point at this activity once onCreate runs, for code that needs a Context or an
     * Activity.
     */
    protected Context context;
    protected Activity hostActivity;
    /** How far the back-to-top button moves beyond its own width when it hides. */
    protected int translationOffset = 0;
    protected SearchListPresenter listPresenter;
    /** 1: the list of a coll (category and filters); 2: the list of a keyword. */
    protected int searchMode = 0;
    /**
     * The current sort choice; defaultSortId and defaultSortOrder hold the starting values, both
     * 0.
     */
    protected int sortId = 0;
    protected int sortOrder = 0;
    protected final int defaultSortId = 0;
    protected final int defaultSortOrder = 0;
    protected int spanCount = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        hostActivity = this;
        setContentView(getContentView());
        // Created before initView, initListener and requestList run, so each of them can reach
        // listPresenter.
        listPresenter = new SearchListPresenter(this, new ProductSearchModel(this));
        if (getIntent().hasExtra("style")) {
            // The style extra is read as a string, and parseInt turns a null or non-numeric value
            // into style 0.
            setListStyle(parseInt(getIntent().getStringExtra("style")));
        }
        initView();
        initListener();
        String type = getIntent().getStringExtra("searchType");
        if (!TextUtils.isEmpty(type)) {
            updateSearchType(type);
        }
        String coll = getIntent().getStringExtra("coll");
        String keyword = getIntent().getStringExtra("keyword");
        // A coll counts as a category route only when its first "-" part is all digits. For
        // example, "12-3-4" gives the parts [12, 3, 4], while "abc-1" or an empty coll falls
        // through to a keyword search with an empty id.
        if (!TextUtils.isEmpty(coll) && TextUtils.isDigitsOnly(coll.split("-")[0])) {
            setInitialCollParts(new ArrayList<>(Arrays.asList(coll.split("-"))));
        } else {
            // A missing keyword becomes an empty string, so setSearchParams never receives null
            // here.
            setSearchParams(new ArrayList<>(), keyword == null ? "" : keyword, "");
        }
        // First request: show loading, no activity filter selected, and rebuild the filters and
        // sorts.
        requestList(true, false, true);
    }

    @Override
    public void initView() {
        initData();
        initDataViews();
    }

    @Override
    public void initListener() {
        bindListeners();
    }

    /**
     * Returns 0 for any text Integer.parseInt rejects, null included.
     */
    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * One page of the answer: page 1 also rebuilds the filters (when asked), the sorts, the
     * categories and the strips above the list.
     */
    public void showSearchResult(ProducListSearchEntity entity, int page, boolean rebuild) {
        // A missing answer or product part is handled like a failed request for the same page,
        // with no toast since the message is null.
        if (entity == null || entity.getProduct() == null) {
            showSearchError(page, null);
            return;
        }
        if (page == 1) {
            // Filters are rebuilt only when asked and when the answer carries screening data;
            // sorts are rebuilt whenever asked.
            if (rebuild && entity.getScreening() != null) {
                showFilters(false, entity.getSearchTypes(), entity.getScreening(), entity.getModelList(), false);
            }
            if (rebuild) {
                updateSortViews(entity.getSort());
            }
            showCateData(entity, false);
            showImageScreens(entity.getImageScreen());
            showSecondDiscounts(entity.getSecondDiscountGoods());
            updateActivityFilter(entity.getScreeningActivity());
        }
        ProducListSearchEntity.ProductBean product = entity.getProduct();
        // Every page, not just the first, updates the page count from the answer.
        setTotalPages(product.getTotalPage());
        showLayout(product, entity.getLeaderboard(), entity.getLayout());
    }

    /** A failed request: page 1 shows the empty list, a later page a toast. */
    public void showSearchError(int page, String message) {
        dismissLoading();
        if (page == 1) {
            // Passes false on page 1, as there are no products to keep, and true on later pages,
            // since earlier pages already hold products.
            setLoadMoreComplete(false);
        } else {
            setLoadMoreComplete(true);
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtils2.showShortToast(this, message);
        }
    }

    @Override
    public void showListData(ProducListSearchEntity data, boolean isFirstPage) {
        // Maps the contract's first-page flag onto page numbers: a first page is page 1 and is
        // rebuilt, and any other page counts as page 2, which matters in showSearchResult only as
        // "not 1".
        showSearchResult(data, isFirstPage ? 1 : 2, isFirstPage);
    }

    @Override
    public void showSortType(int sortType) {
        setSortIdAndRefresh(sortType);
    }

    @Override
    public void showScreening(boolean visible, ArrayList<ProducListSearchEntity.SearchTypes> types,
                              ArrayList<ProducListSearchEntity.ScreeningBean> brands,
                              ArrayList<ProducListSearchEntity.ModelListBean> categorys, boolean isHot) {
        // Passes !visible as onlyModel, so a hidden screening asks the subclass to show only the
        // model filter.
        showFilters(false, types, brands, categorys, !visible);
    }

    @Override
    public void showRefreshing(boolean enable) {
        if (enable) {
            showLoadingDialog();
        } else {
            dismissLoading();
        }
    }

    @Override
    public void showItemCount(int count, int item) {
        // Only count is used, as the total number of pages; item is not read.
        setTotalPages(count);
    }

    @Override
    public String currentKeyword() {
        return getKeywordForList();
    }

    @NonNull
    public abstract View getContentView();

    protected abstract void initDataViews();

    protected abstract void bindListeners();

    protected abstract void updateSearchType(String type);

    protected abstract void updateSortViews(ArrayList<ProducListSearchEntity.SortBean> list);

    protected abstract void updateActivityFilter(ProducListSearchEntity.ScreeningActivity activity);

    public abstract void setListStyle(int style);

    public abstract void setInitialCollParts(ArrayList<String> parts);

    public abstract void setSearchParams(ArrayList<String> parts, String searchKeyword, String id);

    public abstract void requestList(boolean showLoading, boolean isActivitySelected, boolean isRebuild);

    public abstract void reloadListAfterFilter(boolean showLoading);

    public abstract void setTotalPages(int totalPage);

    public abstract String getKeywordForList();

    public abstract String getCollString();

    public abstract void showFilters(boolean typesAtEnd, ArrayList<ProducListSearchEntity.SearchTypes> searchTypes,
                                     ArrayList<ProducListSearchEntity.ScreeningBean> screenings,
                                     ArrayList<ProducListSearchEntity.ModelListBean> models, boolean onlyModel);

    public abstract void showCateData(ProducListSearchEntity entity, boolean isLoadMore);

    public abstract void showTopAd(ProductSearchTopAdBean advBeans);

    public abstract void showAdvertises(List<SearchAdvertiseBean> advertises);

    public abstract void showPageConfig(PageConfigBean pageConfigBean);

    public abstract void showSpecialPrices(ArrayList<SpaciaPriceEntity> list);

    public abstract void showProductStatus(List<ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean> list);

    public abstract void showProductList(ArrayList<ProducListSearchEntity.ProductBean.PorductListEntity> products);

    public abstract void showProductImageMarks(ArrayList<ProductImageMarkBean> productImageMarks, boolean isSecondDiscount);

    public abstract void showLoadingDialog();

    public abstract void dismissLoading();

    public abstract void setLoadMoreComplete(boolean isHasProduct);

    public abstract void updateSortColl(int sortId, int sortOrder);

    public abstract void setSortIdAndRefresh(int id);
}
