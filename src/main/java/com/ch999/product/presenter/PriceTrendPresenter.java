package com.ch999.product.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.data.ProductPriceTrendEntity;
import com.ch999.product.model.PriceTrendModel;
import com.ch999.product.view.baseview.SearchResultCallback;
import com.gardevex.baselib.http.callback.HttpCallback;

import okhttp3.Call;

public class PriceTrendPresenter {
    private Context context;
    private PriceTrendModel model;
    private SearchResultCallback view;

    public PriceTrendPresenter(Context context2, SearchResultCallback searchResultCallback) {
        this.context = context2;
        this.model = new PriceTrendModel(context2);
        this.view = searchResultCallback;
    }

    /**
     * The index i is handed back unchanged with the result, so the caller can tell which item the
     * trend belongs to.
     */
    public void loadPriceTrend(final int i, String str) {
        model.getPriceTrend(str, new ResultValidatingCallback<ProductPriceTrendEntity>(context, new HttpCallback()) {
            // The callback's own id is named i1 so it does not hide the caller's index i, which is
            // what reaches the view.
            @Override
            public void onError(Call call, Exception e, int i1) {
                view.onFail(i, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object obj, String str, String str2, int i1) {
                view.onSuccess(i, obj);
            }
        });
    }
}
