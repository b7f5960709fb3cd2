/*
 * Connects a MessageView to appointment requests. Each public method starts one asynchronous call,
 * sends a failure to view.onFail with the exception message, and sends success to a view method.
 * The model and the ApiRequests helper are created once in the constructor and reused for every
 * call.
 */
package com.ch999.product.presenter;

import android.content.Context;

import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.data.MyAppointmentEntity;
import com.ch999.product.model.MyAppointmentModel;
import com.gardevex.baselib.http.callback.HttpCallback;

import product.contracts.MessageView;

import java.util.List;

import okhttp3.Call;

public class AppointmentPresenter {
    private MessageView view;
    private MyAppointmentModel model;
    private ApiRequests request;

    public AppointmentPresenter(MessageView view) {
        this.view = view;
        this.model = new MyAppointmentModel();
        this.request = new ApiRequests();
    }

    /**
     * 加入预约单
     */
    public void addAppointment(Context context, int id, int num) {
        // On success the server payload is ignored and a fixed confirmation text is shown through
        // view.showError, so the view's message channel also carries positive results.
        request.addTmpBasket(context, id, num, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(Call _call, Exception _e, int _code) {
                view.onFail(_e.getMessage());
            }

            @Override
            public void onSucc(Object o, String succ, String raw, int _code) {
                view.showError("添加成功");
            }
        });
    }

    /**
     * 加载预约状态
     */
    public void loadAppointmentStatus(Context context, int id) {
        // The request sent is model.deleteBooking for the given id. The delivered object is shown
        // through its toString, so a null result would throw here.
        model.deleteBooking(context, id, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(Call _call, Exception _e, int _code) {
                view.onFail(_e.getMessage());
            }

            @Override
            public void onSucc(Object o, String succ, String raw, int _code) {
                view.showError(o.toString());
            }
        });
    }

    /**
     * 加载我的预约列表
     */
    public void loadMyAppointments(Context context) {
        // The list result reaches view.onSucc as a plain Object, so the view must cast it back to
        // List<MyAppointmentEntity> itself.
        model.getMyBookings(context,new ResultValidatingCallback<List<MyAppointmentEntity>>(context, new HttpCallback()) {
            @Override
            public void onError(Call _call, Exception _e, int _code) {
                view.onFail(_e.getMessage());
            }

            @Override
            public void onSucc(Object o, String succ, String raw, int _code) {
                view.onSucc(o);
            }
        });
    }
}
