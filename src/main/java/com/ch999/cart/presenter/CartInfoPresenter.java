/*
 * Loads supporting data for the cart screens, such as the address list, delivery and reservation
 * types, store info and appointment prompt text, and forwards a generic request, with every
 * outcome reported to one CartInfoView. Each method builds its own callback and hands it to
 * CartOrderService or ApiRequests; no state is shared between calls apart from the context, view
 * and two request clients set in the constructor.
 */
package com.ch999.cart.presenter;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.cart.model.AppointmentTextEntity;
import com.ch999.cart.model.ReservationTypeEntity;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.StoryInfoEntity;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.gardevex.baselib.http.callback.HttpCallback;
import app.cart.api.CartOrderService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CartInfoPresenter {
    private Context context;
    private CartInfoView view;
    private ApiRequests requestClient;
    private CartOrderService repository;

    public CartInfoPresenter(Context context, CartInfoView view) {
        this.context = context;
        this.view = view;
        this.repository = new CartOrderService(context);
        this.requestClient = new ApiRequests();
    }

    /**
     * Forwards payload with the endpoint and status; on success the view gets the callback's
     * message string rather than the result.
     */
    public void submit(String endpoint, int uploadStatus, String payload) {
        this.repository.forwardRequest(endpoint, uploadStatus, payload, new JsonResponseCallback<String>(context) {
            @Override
            public void onSucc(String result, String des, String message, int id) {
                CartInfoPresenter.this.view.onSubmitResult(true, message);
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                CartInfoPresenter.this.view.onSubmitResult(false, ex.getMessage());
            }
        });
    }

    public void loadAddresses() {
        // Cached data and live data come through separate hooks, so the view may get the list
        // twice, first with fromCache true and then with false.
        ResultValidatingCallback<List<AddressBean>> callback = new ResultValidatingCallback<List<AddressBean>>(context, new HttpCallback()) {
            @Override
            public void onCache(List<AddressBean> response, String message, int id) {
                CartInfoPresenter.this.view.showAddresses((List<AddressBean>) response, true);
            }

            @Override
            public void onSucc(Object response, String message, String des, int id) {
                CartInfoPresenter.this.view.showAddresses((List<AddressBean>) response, false);
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                CartInfoPresenter.this.view.showAddressError(ex.getMessage());
            }
        };
        requestClient.getAddressList(context, callback);
    }

    public void loadReservationTypes(String siDs) {
        ResultValidatingCallback<List<ReservationTypeEntity>> callback = new ResultValidatingCallback<List<ReservationTypeEntity>>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object response, @org.jetbrains.annotations.Nullable String message, @org.jetbrains.annotations.Nullable String callBackMsg, int id) {
                CartInfoPresenter.this.view.showReservationTypes((List<ReservationTypeEntity>) response);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                // A failure becomes an empty list, so the view always gets a list and no error
                // text.
                CartInfoPresenter.this.view.showReservationTypes(new ArrayList<>());
            }
        };
        repository.getDeliveryTypes(context, siDs, callback);
    }

    public void loadStoryInfo(String storyId) {
        // Kept in a local variable only so it can be passed to the wrapper callback.
        HttpCallback innerCallback = new HttpCallback();
        ResultValidatingCallback<StoryInfoEntity> callback = new ResultValidatingCallback<StoryInfoEntity>(context, innerCallback) {
            @Override
            public void onCache(StoryInfoEntity response, String message, int id) {
                CartInfoPresenter.this.view.showStoryInfo(response);
            }

            @Override
            public void onSucc(Object response, String message, String callBackNotifyMessage, int id) {
                CartInfoPresenter.this.view.showStoryInfo((StoryInfoEntity) response);
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                CartInfoPresenter.this.view.showStoryError(ex.getMessage());
            }
        };
        // Only the store id is given, and the other three query values are empty strings.
        requestClient.getCityStoreInfo(context, storyId, "", "", "", callback);
    }

    public void loadAppointmentText(String siDs) {
        // Built with the current top activity instead of the stored context.
        JsonResponseCallback<AppointmentTextEntity> callback = new JsonResponseCallback<AppointmentTextEntity>(com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
            @Override
            public void onSucc(AppointmentTextEntity result, @Nullable String des,@Nullable String msg, int id) {
                CartInfoPresenter.this.view.showAppointmentText(result);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception ex, int id) {
                // On failure the view still gets an entity, whose prompt holds the error text, so
                // it is handled the same way as a loaded prompt.
                AppointmentTextEntity entity = new AppointmentTextEntity();
                entity.setPrompt(ex.getMessage());
                CartInfoPresenter.this.view.showAppointmentText(entity);
            }
        };

        repository.getCarPromptNote(siDs, callback);
    }

    /**
     * Callbacks for CartInfoPresenter, one or two per load method, carrying either the loaded data
     * or an error message.
     */
    public interface CartInfoView {
        void showAddressError(String msg);

        void showAddresses(List<AddressBean> addresses, boolean fromCache);

        void showReservationTypes(List<ReservationTypeEntity> reservationTypes);

        void showStoryError(String msg);

        void showStoryInfo(StoryInfoEntity info);

        void onSubmitResult(boolean success, String msg);

        void showAppointmentText(AppointmentTextEntity entity);
    }
}
