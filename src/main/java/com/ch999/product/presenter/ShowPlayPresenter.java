/*
 * Sends a product page's show-play requests through ShowPlayModel: loading goods info, verifying a
 * code, and three kinds of reporting. Loading and verification pass their typed result or the
 * exception to the ShowPlayCallback. The reporting calls never touch the callback and only log on
 * success. The display report also stores the current time in AppConfig under
 * ShowPlayAlertor.SHOW_TIME_KEY.
 */
package com.ch999.product.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.data.GoodsInfoApp;
import com.ch999.product.data.ShowPlayVerifyBean;
import com.ch999.product.model.ShowPlayModel;
import com.ch999.product.utils.ShowPlayAlertor;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.LogUtils;

import config.AppConfig;

import okhttp3.Call;

import product.contracts.ShowPlayCallback;

public class ShowPlayPresenter {
    /**
     * Log tag for the success messages of the reporting calls.
     */
    private final static String TAG="ShowPlayPresenter";
    private Context context;
    private ShowPlayModel model;
    private ShowPlayCallback callback;
    public ShowPlayPresenter(Context context, ShowPlayCallback callback){
        this.context=context;
        this.callback=callback;
        model=new ShowPlayModel();
    }

    /**
     * Loads goods info for the ppid, spid and brand hspid; success hands the cast GoodsInfoApp to
     * onGoodsLoaded, failure hands the exception to onError.
     */
    public void loadGoodsInfo(String ppid, String spid, String brandHspid){
        model.getGoodsInfo(ppid, spid, brandHspid, new ResultValidatingCallback<GoodsInfoApp>(context,new HttpCallback()){
            @Override
            public void onError(Call call, Exception exc, int id) {
                callback.onError(exc);
            }

            @Override
            public void onSucc(Object obj, String extraData, String extraMsg, int id) {
                GoodsInfoApp goodsInfoApp = (GoodsInfoApp) obj;
                callback.onGoodsLoaded(goodsInfoApp);
            }
        });
    }

    /**
     * Submits the verification data in the order the model takes it; the result reaches
     * onVerifyLoaded, while errors share onError with loadGoodsInfo, so that call alone does not
     * tell the callback which request failed.
     */
    public void verifyShowPlay(String ppid, String spid, String brandHspid, String subCom, String code, String identity, String subId){
        model.submitMockupVerification(ppid,
                spid,
                brandHspid,
                subCom,
                code,
                identity,
                subId,
                new ResultValidatingCallback<ShowPlayVerifyBean>(context,new HttpCallback()){
                    @Override
                    public void onError(@org.jetbrains.annotations.NotNull Call call, @org.jetbrains.annotations.NotNull Exception exc, int i) {
                        callback.onError(exc);
                    }

                    @Override
                    public void onSucc(@org.jetbrains.annotations.NotNull Object obj, @org.jetbrains.annotations.Nullable String extraData, @org.jetbrains.annotations.Nullable String extraMsg, int i) {
                        ShowPlayVerifyBean data= (ShowPlayVerifyBean) obj;
                        callback.onVerifyLoaded(data);
                    }
                });
    }

    /**
     * Reports a click for the product with the given type; the result is not passed on, and
     * success is only logged.
     */
    public void reportShowPlay(String ppid, String spid, String type){
        model.saveProductClick(ppid, spid, type, new ResultValidatingCallback<String>(context,new HttpCallback()){
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onSucc(Object obj, String extraData, String extraMsg, int id) {
                LogUtils.d(TAG,"上报成功");
            }
        });

    }

    /**
     * Records a view of the product id with the given type, reported the same way as
     * reportShowPlay.
     */
    public void reportShowPlayEvent(String productId, String type){
        model.recordProductView(productId, type, new ResultValidatingCallback<String>(context,new HttpCallback()){
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onSucc(Object obj, String extraData, String extraMsg, int id) {
                LogUtils.d(TAG,"上报成功");
            }
        });
    }

    /**
     * Reports the display with an int type; the time is stored only after a successful response,
     * so a failed report leaves any earlier stored time in place, and errors are only printed.
     */
    public void reportShowPlayTime(String ppid, String spid, String brandHspid, int type){
        model.submitMockupDisplay(ppid, spid, brandHspid,type, new ResultValidatingCallback<String>(context,new HttpCallback()){
            @Override
            public void onError(@org.jetbrains.annotations.NotNull Call call, @org.jetbrains.annotations.NotNull Exception exc, int i) {
                exc.printStackTrace();
            }

            @Override
            public void onSucc(@org.jetbrains.annotations.NotNull Object obj, @org.jetbrains.annotations.Nullable String extraData, @org.jetbrains.annotations.Nullable String extraMsg, int i) {
                LogUtils.d(TAG,"上报成功");
                // Remember when the show-play was last displayed
                AppConfig.putLong(ShowPlayAlertor.SHOW_TIME_KEY,System.currentTimeMillis());
            }
        });
    }
}
