/*
 * Serves the comment part of a product detail screen. It pages through comments, loads ads and
 * fetches the comment summary, handing work to the data source or to an ApiRequests helper. The
 * constructor registers the presenter with the view, and the stored context builds the callbacks
 * and the ad request. The ApiRequests helper is created on the first ad load and reused after
 * that.
 */
package com.ch999.product.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ch999.jiujibase.data.AdBean;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.data.ProductDetailCommentDataEntity;
import com.gardevex.baselib.http.callback.HttpCallback;

import product.contracts.CommentContract;

import java.util.List;

import okhttp3.Call;

/**
 * 商品详情presenter
 */
public class ProductDetailPresenter implements CommentContract.DetailCommentContract.DetailCommentActions {
    private Context context;
    private CommentContract.DetailCommentContract.DetailCommentView view;
    private CommentContract.DetailCommentContract.DetailCommentDataSource model;
    private ApiRequests request;

    public ProductDetailPresenter(Context context,CommentContract.DetailCommentContract.DetailCommentView view, CommentContract.DetailCommentContract.DetailCommentDataSource model) {
        this.context = context;
        this.view = view;
        this.model = model;
        view.setPresenter(this);

    }

    @Override
    public void loadComments(String pid, String start, int listNum, boolean refresh, int currentPage, String condition) {
        // An empty or null pid ends the call with no request and no view callback.
        if (TextUtils.isEmpty(pid)) return;
        model.loadCommentPage(pid, start, listNum, refresh, currentPage, condition, new ResultValidatingCallback<ProductDetailCommentDataEntity>(context, new HttpCallback()) {

            @Override
            public void onCache(ProductDetailCommentDataEntity result_cache, int code) {
                super.onCache(result_cache, code);
                ProductDetailCommentDataEntity data = (ProductDetailCommentDataEntity) result_cache;
                // Cached data is shown only when the load is a refresh and the cached page is 1.
                // For example, refresh=true with cached currentPage 1 is shown as a refresh, while
                // a cached page 3 or a non-refresh load is skipped, so later pages never come from
                // cache.
                if (null != data && data.getCurrentPage() == 1 && refresh) {
                    view.showDetailComments(data, true);
                }
            }

            @Override
            public void onError(Call _call, Exception _e, int _code) {
                // The exception's toString goes to the view, so the text includes the exception
                // class name as well as its message.
                view.onFail(_e.toString());
            }

            @Override
            public void onSucc(Object o, String succ, String raw, int _code) {
                ProductDetailCommentDataEntity data = (ProductDetailCommentDataEntity) o;
                // Network results are shown with the caller's refresh flag whatever page they
                // hold, unlike the cache path.
                view.showDetailComments(data, refresh);
            }
        });
    }

    @Override
    public void loadAds(ResultValidatingCallback<List<AdBean>> callback) {
        if (null == request) {
            request = new ApiRequests();
        }
        // Ads are requested with the stored context and one fixed id string; the list goes
        // straight to the caller's callback.
        request.getAdsByIds(context, "1202490886849654786", callback);
    }

    @Override
    public void loadCommentSummary(String ppid, ResultValidatingCallback<String> callback) {
        // Passes straight through to model.loadCommentTags; the presenter adds no handling of its
        // own.
        model.loadCommentTags(ppid, callback);
    }
}
