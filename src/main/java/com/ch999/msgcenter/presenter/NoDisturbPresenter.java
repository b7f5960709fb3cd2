/*
 * Sends a do-not-disturb change for one item type through MsgCenterApi and reports the outcome to
 * a NoDisturbView. Both callbacks check the view for null first, so results are dropped when no
 * view is attached. On success the response is cast to String before it is passed on.
 */
package com.ch999.msgcenter.presenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

import com.ch999.msgcenter.model.request.MsgCenterApi;
import com.ch999.msgcenter.model.request.MsgCenterCallback;
import com.gardevex.baselib.http.callback.HttpCallback;

import okhttp3.Call;

public class NoDisturbPresenter {
    private Context context;
    private NoDisturbView view;
    private MsgCenterApi msgRequest;

    public NoDisturbPresenter(Context context, NoDisturbView view) {
        this.context = context;
        this.view = view;
        this.msgRequest = new MsgCenterApi();
    }

    /**
     * noDisturb and itemType are passed straight to changeNoDisturb. This presenter shows no
     * loading indicator.
     */
    public void setNoDisturb(boolean noDisturb,int itemType) {
        msgRequest.changeNoDisturb(noDisturb, itemType, new MsgCenterCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                if (view != null) {
                    view.onNoDisturbError(e.getMessage());
                }
            }

            @Override
            public void onSucc(@NotNull Object response, @Nullable String errCode, @Nullable String msg, int id) {
                if(view != null){
                    view.onNoDisturbSuccess((String) response);
                }
            }
        });
    }

}
