/*
 * Callback types for loading an order list and for results that carry a status code.
 */
package app.http;

import com.ch999.order.model.bean.IngOrderInfoItem;

import java.util.List;

public class CallbackContracts {
    public interface OrderListCallback {
        void onEmpty();
        void onLoaded(List<IngOrderInfoItem> orders);
    }

    public interface ResultCallback {
        void onSuccess(Object result, Boolean isAli, int statusCode);
        void onFail(String message);
    }
}
