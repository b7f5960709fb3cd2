/*
 * Groups three coupon contracts. A request layer reports results through validating callbacks. A
 * model layer requests or cancels a coupon for a given Context. A view binds that model and shows
 * loading, messages, errors and an untyped result, so the pieces connect only through these
 * interfaces.
 */
package app.coupon;

import android.content.Context;

import com.ch999.jiujibase.util.CodeValidatingCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;

public interface CouponContract {

    public interface RequestCallbacks {
        void requestWithCallback(Context context, String couponNo, String productNo, String productType, ResultValidatingCallback<String> callback);

        void requestCouponList(Context context, CodeValidatingCallback<String> callback);
    }

    /**
     * P
     */
    public interface ModelContract {
        void requestCoupon(Context context, String couponNo, String productNo, String productType);

        void cancelRequest(Context context);
    }

    /**
     * V
     */
    public interface ViewContract {
        void bindModel(ModelContract interactor);

        void showMessage(String message);
        void showError(String error);

        void showLoading();

        void hideLoading();

        void showResult(Object result);
    }
}
