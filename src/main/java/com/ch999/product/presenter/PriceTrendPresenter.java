/*
 * Loads a product's price trend through PriceTrendModel and reports it to a SearchResultCallback,
 * tagging each outcome with the caller's index. Several loads can be in flight at once and their
 * responses are asynchronous, so the index captured by each callback is what pairs a result with
 * its item.
 */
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

    public PriceTrendPresenter(Context context, SearchResultCallback searchResultCallback) {
        this.context = context;
        this.model = new PriceTrendModel(context);
        this.view = searchResultCallback;
    }

    /**
     * The index is handed back unchanged with the result, so the caller can tell which item the
     * trend belongs to.
     */
    public void loadPriceTrend(final int index, String ppid) {
        model.getPriceTrend(ppid, new ResultValidatingCallback<ProductPriceTrendEntity>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors carry the same index, so the view can mark just that item as failed.
                view.onFail(index, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object obj, String extraData, String extraMsg, int id) {
                view.onSuccess(index, obj);
            }
        });
    }
}
