package com.ch999.user.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.CodeValidatingCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.gardevex.baselib.http.callback.HttpCallback;

import app.coupon.CouponContract;
import okhttp3.Call;

/**
 * The pay-password page's presenter on the CouponContract roles: requestCoupon saves the pay
 * password (the phone code, the old one and the new one), cancelRequest asks for the phone code.
 * It hands itself to its view through bindModel.
 */
public class LoginPresenter2 implements CouponContract.ModelContract {

    private final CouponContract.ViewContract view;
    private final CouponContract.RequestCallbacks request;

    public LoginPresenter2(CouponContract.ViewContract view, CouponContract.RequestCallbacks request) {
        this.view = view;
        this.request = request;
        view.bindModel(this);
    }

    /** Saves the pay password; on success the view shows the server's answer and closes. */
    @Override
    public void requestCoupon(Context context, String code, String oldPayPassword, String payPassword) {
        view.showLoading();
        request.requestWithCallback(context, code, oldPayPassword, payPassword,
                new ResultValidatingCallback<String>(context, new HttpCallback()) {
                    @Override
                    public void onSucc(Object data, String extraData, String extraMsg, int id) {
                        view.hideLoading();
                        view.showError(String.valueOf(data));
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.hideLoading();
                        view.showMessage(e.getMessage());
                    }
                });
    }

    /** Asks for the phone code; the view reads the whole answer (2001 asks for the swipe check). */
    @Override
    public void cancelRequest(Context context) {
        request.requestCouponList(context, new CodeValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                view.showResult(data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showMessage(e.getMessage());
            }
        });
    }
}
