/*
 * Bridges a cart screen to its network calls: each public method starts one request through
 * ApiRequests or ProductOnSaleModel and turns the callback into a call on the CartView supplied at
 * construction. Address and store requests report both cached and fresh results to the same view
 * method. Sale and stock notifications echo the caller's row index back with the outcome. All
 * requests share the one Context and view held in fields, so the view must stay valid until
 * replies arrive.
 */
package com.ch999.cart.presenter;

import android.content.Context;

import app.cart.api.CartOrderService;
import com.ch999.cart.model.ProductOnSaleModel;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.StoryInfoEntity;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.gardevex.baselib.http.callback.HttpCallback;

import java.util.List;

import okhttp3.Call;

public class CartPresenter2 {
    private ApiRequests request = new ApiRequests();
    private CartView view;
    private Context context;
    private CartOrderService saleHelper;
    private ProductOnSaleModel saleModel;

    /**
     * Receives every result this presenter produces; the index passed to onSaleResult and onFail
     * is whatever row index the caller gave, unchanged.
     */
    public interface CartView {


        void onAddressesLoaded(List<AddressBean> data, boolean isCache);

        void onAddressError(String message);

        void onStoryLoaded(StoryInfoEntity data);

        void onStoryError(String message);

        void onSaleResult(int index, Object result);

        void onFail(int index, String message);

    }

    public CartPresenter2(CartView view, Context context) {
        saleModel=new ProductOnSaleModel(context);
        this.view = view;
        this.context = context;
        saleHelper = new CartOrderService(context);
    }

    public void loadAddresses() {
        request.getAddressList(context, new ResultValidatingCallback<List<AddressBean>>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                view.onAddressError(e.getMessage());
            }

            @Override
            public void onSucc(Object data, String msg, String sing, int requestId) {
                // Fresh responses pass false for isCache so the view can tell them apart from the
                // cached list delivered through onCache.
                view.onAddressesLoaded((List) data, false);
            }

            @Override
            public void onCache(List<AddressBean> bean, String s, int id) {
                view.onAddressesLoaded((List) bean, true);
            }
        });
    }


    /**
     * 获取 StoreInfo
     */
    public void loadStory(String lat) {
        // Only the first location argument comes from the caller; the other three are always sent
        // as empty strings.
        request.getCityStoreInfo(context, lat, "", "", "", new ResultValidatingCallback<StoryInfoEntity>(context, new HttpCallback()) {

            @Override
            public void onError(Call call, Exception e, int requestId) {
                view.onStoryError(e.getMessage());
            }

            @Override
            public void onSucc(Object data, String msg, String sing, int requestId) {
                view.onStoryLoaded((StoryInfoEntity) data);
            }

            @Override
            public void onCache(StoryInfoEntity storyInfoEntity, String s, int id) {
                // Cached and fresh store info reach the same view method with no flag, so the view
                // cannot tell which one it got.
                view.onStoryLoaded((StoryInfoEntity) storyInfoEntity);

            }
        });
    }

    /**
     * 开售通知
     */
    public void notifySaleStatus(final int index, String sku, String ppid, String buId, String quantity, int doExtendedWarranty, String checkType){
        // index is not sent with the request; the callback captures it so the view can match the
        // reply to the row that asked.
        saleModel.notifyOnSale(sku, ppid, buId, quantity, doExtendedWarranty,checkType, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int i) {
                view.onFail(index, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int i) {
                // Forwards extraMsg; data and extraData are dropped.
                view.onSaleResult(index, extraMsg);
            }
        });

    }

    /**
     *缺货通知
     */
    public void notifyStockStatus(final int index, String sku, String ppid, int quantity, String checkType){
        saleModel.notifyStock(sku, ppid, quantity,checkType, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int i) {
                view.onFail(index, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int i) {
                // As with sale notices, only extraMsg reaches the view, so both request types
                // share onSaleResult and onFail.
                view.onSaleResult(index, extraMsg);
            }
        });
    }
}
