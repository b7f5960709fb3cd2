/*
 * Lists and deletes the user's bookings with two stateless HTTP calls. Each request is tagged with
 * the context the caller passes and answers through the given callback.
 */
package com.ch999.product.model;

import android.content.Context;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.data.MyAppointmentEntity;
import com.gardevex.baselib.http.HttpClient;

import java.util.List;

import app.userinfo.AppUrls;

public class MyAppointmentModel {

    public void getMyBookings(Context context, ResultValidatingCallback<List<MyAppointmentEntity>> callback) {
        new HttpClient().get()
                .url(AppUrls.getApiBaseUrl() + "products/myBooking/v1")
                .tag(context)
                .build()
                .execute(callback);
    }

    public void deleteBooking(Context context, int id, ResultValidatingCallback<String> callback) {
        // Deletion is a POST carrying only the booking id as an integer parameter; the reply is a
        // plain string.
        new HttpClient().post()
                .url(AppUrls.getApiBaseUrl() + "products/delMyBooking/v1")
                .addIntParam("id", id)
                .tag(context)
                .build()
                .execute(callback);
    }
}
