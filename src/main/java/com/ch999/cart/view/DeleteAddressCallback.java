/*
 * Handles the reply to a delete-address request made from the address edit fragment. A failure
 * only shows a toast. On success it first closes the edit screen and refreshes the address list
 * when the host is the select-and-edit activity, then posts two bus events and shows a success
 * toast.
 */
package com.ch999.cart.view;

import android.content.Context;

import com.ch999.cart.ReceiveAddressSelectAndEditActivity;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

import okhttp3.Call;

class DeleteAddressCallback extends ResultValidatingCallback<String> {
    /**
     * Gives the callback the fragment's context for toasts and its activity for navigation after a
     * delete.
     */
    final NewReceiveAddressEditFragment fragment;

    DeleteAddressCallback(NewReceiveAddressEditFragment fragment, Context context, HttpCallback httpCallback) {
        super(context, httpCallback);
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int errorCode) {
        ToastUtils2.showToast(fragment.context, "删除失败！");
    }

    @Override
    public void onSucc(Object data, String msg, String errorCode, int requestCode) {
        // Navigation and the list refresh only happen inside the select-and-edit activity; any
        // other host still gets the bus events and the toast.
        if (fragment.activity instanceof ReceiveAddressSelectAndEditActivity) {
            ((ReceiveAddressSelectAndEditActivity) fragment.activity).onBackAction();
            ((ReceiveAddressSelectAndEditActivity) fragment.activity).refreshAddressList();
        }

        // Code 10108 is set through a setter and 10115 through the constructor; both events are
        // posted on the shared bus instance.
        BusEvent event = new BusEvent();
        event.setCode(10108);
        BusProvider.getInstance().post(event);
        ToastUtils2.showToast(fragment.context, "删除成功！");
        BusProvider.getInstance().post(new BusEvent(10115));
    }
}
