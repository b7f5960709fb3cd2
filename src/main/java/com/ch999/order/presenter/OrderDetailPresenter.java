/*
 * Drives an order detail view in two ways. It fetches delivery, dynamics, order, invoice and
 * recommendation data through OrderInvoiceRequest and ApiRequests, pushing each result to
 * OrderDetailView. It also runs the location permission and lookup flow: requestLocationPermission
 * hands its result to handleLocationPermission, and a grant leads to locateUser, which ends in
 * view.showDetail with a location or null. Every request uses the Activity given to the
 * constructor as its context, except cancelOrder and loadRecommendProduct, which take one as an
 * argument.
 */
package com.ch999.order.presenter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import com.ch999.jiujibase.RxTools.location.LocationListener;
import com.ch999.jiujibase.RxTools.location.LocationProvider;
import com.ch999.jiujibase.helper.LocationPermissionHelper;
import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.order.model.bean.DeliveryDetailData;
import com.ch999.order.model.bean.InvoiceOrderInfoEntity;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.ch999.order.model.request.OrderInvoiceRequest;
import com.ch999.order.view.OrderDetailView;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.GpsLocation;

import kotlin.Unit;

import okhttp3.Call;

/**
 * Desc: 订单详情请求类
 */

public class OrderDetailPresenter {
    private OrderDetailView view;
    private Activity activity;
    private OrderInvoiceRequest orderModel;
    private ApiRequests requestModel;

    public OrderDetailPresenter(Activity activity, OrderDetailView view) {
        this.activity = activity;
        this.view = view;
        orderModel = new OrderInvoiceRequest();
        requestModel = new ApiRequests();
    }

    /**
     * A Java method standing in for a Kotlin function type must return a Unit, and null is
     * returned as that value. A grant starts locateUser. A denial in state NOT_ENABLE_OK or
     * NOT_GRANTED_OK does nothing, and any other denial calls showDetail(null). shouldNotify is
     * not read.
     */
    private Unit handleLocationPermission(Boolean granted, Boolean shouldNotify, LocationPermissionHelper.PermissionState state) {
        if (granted) {
            locateUser();
        } else if (state != LocationPermissionHelper.PermissionState.NOT_ENABLE_OK && state != LocationPermissionHelper.PermissionState.NOT_GRANTED_OK) {
            view.showDetail(null);
        }
        return null;
    }

    public void cancelOrder(final Context context, int itemId, int num) {

        // Calls addTmpBasket with itemId and num. Both outcomes go to view.onFail: the exception's
        // localized message on error, or the third string argument of onSucc on success.
        requestModel.addTmpBasket(context, itemId, num, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object o, String s, String result, int id) {
                view.onFail(result);
            }
        });
    }


    public void requestLocationPermission(Fragment fragment){
        // Passes "order_state" and true to LocationPermissionHelper as they are; the lambda hands
        // its three arguments on to handleLocationPermission.
        LocationPermissionHelper.requestPermission(fragment, "order_state", true, (granted, shouldNotify, state) -> handleLocationPermission(granted, shouldNotify, state));
    }


    /**
     * @param billId 订单号
     */
    public void loadDeliveryDetail(String billId) {
        // Both cached and fresh delivery data go to showCancelResult, so the view may be called
        // twice for one request; the onSucc path calls the view without the activity check.
        orderModel.getDeliveryDetail(activity, billId, new ResultValidatingCallback<DeliveryDetailData>(activity, new HttpCallback()) {
            @Override
            public void onCache(DeliveryDetailData o, int id) {
                super.onCache(o, id);
                // Cached delivery data is shown only when this check on the activity returns
                // true.
                if(StringUtils2.isActivityAlive(activity)){
                    view.showCancelResult(o);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object delivery, String s, String result, int id) {
                view.showCancelResult(delivery);
            }
        });
    }

    public void checkOrderStatus(final String orderId) {
        // Calls sendExtendedInsurance with orderId. showSubmitResult gets true with the third
        // string of onSucc, or false with the exception message.
        orderModel.sendExtendedInsurance(activity, orderId, new ResultValidatingCallback<String>(activity, new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.showSubmitResult(false, e.getMessage());
            }

            @Override
            public void onSucc(Object o, @Nullable String s, @Nullable String json, int id) {
                view.showSubmitResult(true, json);
            }
        });
    }

    public void loadOrderDynamics(final String billId, int storyId, String lng, String lat) {
        // JsonResponseCallback hands over the typed OrderDynamicsEntity, which goes to
        // showDynamics without a cast; storyId, lng and lat are passed through as given.
        orderModel.processDynamics(activity, billId, storyId, lng, lat, new JsonResponseCallback<OrderDynamicsEntity>(activity) {
            @Override
            public void onSucc(OrderDynamicsEntity dynamics, @Nullable String s, @Nullable String json, int id) {
                view.showDynamics(dynamics);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.onFail(e.getMessage());
            }
        });
    }

    public void loadNewOrder(final String billId) {
        orderModel.getOrderDetail(activity, billId, new ResultValidatingCallback<NewOrderData>(activity, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String s, String result, int id) {
                // The parsed object is cast to NewOrderData, the type the callback was built with,
                // before it is passed to showOrderStatus.
                NewOrderData order = (NewOrderData) o;
                view.showOrderStatus(order);
            }
        });
    }

    /**
     * 获取经纬度
     *
     * @see GpsLocation
     */
    public void locateUser() {
        // Passes false as the second argument of observeLocationWithPermission. A location goes to
        // showDetail and an error goes to showDetail(null), so the view must treat null as no
        // location.
        LocationProvider.getInstance().observeLocationWithPermission(activity, false).subscribe(new LocationListener() {
            @Override
            public void onLocationError(Throwable e) {
                view.showDetail(null);
            }

            @Override
            public void onLocation(GpsLocation location) {
                view.showDetail(location);
            }

            @Override
            public void onNext(GpsLocation location) {
                super.onNext(location);
            }
        });
    }

    public void loadInvoiceOrderInfo(final String billId, int orderType) {
        // Errors here go to showMessage rather than onFail; on success the parsed object is cast
        // to InvoiceOrderInfoEntity before showInvoiceInfo.
        orderModel.getUserCanInvoiceOrderList(activity, billId, orderType, new ResultValidatingCallback<InvoiceOrderInfoEntity>(activity, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.showMessage(e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object res, @org.jetbrains.annotations.Nullable String s, @org.jetbrains.annotations.Nullable String json, int id) {
                InvoiceOrderInfoEntity invoice = (InvoiceOrderInfoEntity) res;
                view.showInvoiceInfo(invoice);
            }
        });
    }

    public void loadRecommendProduct(final Context context, int from) {
        // On error showRecommend receives null, so the view has to treat null as no recommendation
        // data; on success the typed bean is passed as is.
        requestModel.getRecommendProducts(context, from, new JsonResponseCallback<RecommendProductBean>(context) {
            @Override
            public void onSucc(RecommendProductBean productBean, @Nullable String s, @Nullable String json, int id) {
                view.showRecommend(productBean);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.showRecommend(null);
            }
        });
    }
}
