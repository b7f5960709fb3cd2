/*
 * Submits a topic post, loads frame data for an area and looks up location data, each reporting to
 * a different receiver. submit reports to the SubmitInterFace, loadFrame to the RequestCallback
 * and loadLocationData to the TopicLocatInterface. The four constructors set different subsets of
 * these receivers, so a method works only on an instance built with its receiver; the
 * three-argument constructor sets all three. loadFrame also keeps the last frame, from cache or
 * network, in frameData.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import app.topic.api.ShopApi;

import com.ch999.baseres.RequestCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.topic.model.FrameData;
import com.ch999.topic.model.iterface.SubmitInterFace;
import com.ch999.topic.model.iterface.TopicLocatInterface;
import com.gardevex.baselib.http.callback.HttpCallback;

import okhttp3.Call;

public class TopicSubmitPresenter {
    FrameData frameData;
    RequestCallback callback;
    TopicLocatInterface locatView;
    SubmitInterFace submitView;
    ShopApi model = new ShopApi();

    public TopicSubmitPresenter(SubmitInterFace submitView) {
        this.submitView = submitView;
    }

    public TopicSubmitPresenter(TopicLocatInterface locatView) {
        this.locatView = locatView;
    }

    public TopicSubmitPresenter(TopicLocatInterface locatView, RequestCallback callback, SubmitInterFace submitView) {
        this.locatView = locatView;
        this.callback = callback;
        this.submitView = submitView;
    }

    public TopicSubmitPresenter(RequestCallback callback) {
        this.callback = callback;
    }

    public void submit(Context context, String content, String businessCircle, String actId) {
        model.submitTopic(context, content, businessCircle, actId, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String rowData, String msg, int paddingCode) {
                // The raw result goes to the view unchanged, without a null check.
                submitView.isSucc(result);
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                submitView.isFail(e.getMessage());
            }
        });
    }

    public void loadFrame(Context context, String areaId) {
        model.getFrame(context, areaId, new ResultValidatingCallback<FrameData>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String rowData, String msg, int paddingCode) {
                frameData = (FrameData) result;
                callback.onSucc(frameData);
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                callback.onFail(e.getMessage());
            }

            @Override
            public void onCache(FrameData result, int paddingCode) {
                super.onCache(result, paddingCode);
                // Only a non-null cached frame is reported, and the network reply may then report
                // a second time.
                if (result != null) {
                    frameData = (FrameData) result;
                    callback.onSucc(frameData);
                }
            }
        });
    }

    public void loadLocationData(Context context, String longitude, String latitude) {
        // Arguments are passed as longitude then latitude, the reverse of the lat, lng order used
        // by TopicLocatPresenter.
        model.getLocationData(context, longitude, latitude, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String rowData, String msg, int paddingCode) {
                locatView.succs(result);
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                locatView.fail(e.getMessage());
            }
        });
    }
}
