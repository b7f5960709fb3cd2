/*
 * Wraps three ShopApi requests for the scan screen and turns each answer into a ScanCallback call.
 * Each request that is actually sent first calls onRequestStart. The serial number lookup sends
 * its string answer to onSucc and its error to onFail. Picture recognition and the staff code
 * commit send theirs to onOrcResult or onDataResult, and their errors to onRequestError. The
 * callback is fixed at construction, and the ShopApi is created with the presenter.
 */
package com.ch999.topic.persenter;

import android.content.Context;
import android.util.Base64;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.ScanCallback;
import com.ch999.topic.model.OrcData;
import com.ch999.util.AData;

import app.topic.api.ShopApi;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import okhttp3.Call;

/**
 * The scan screen's requests: a scanned serial number looked up (what it names, a product's ppid or
 * the page of the code), a picture's words recognized, and a staff code committed; each answer goes
 * to the ScanCallback.
 */
public class ScanPresenter {
    private final ScanCallback callback;
    private final ShopApi model = new ShopApi();

    public ScanPresenter(ScanCallback callback) {
        this.callback = callback;
    }

    public void searchScanCode(Context context, int scanType, String code) {
        callback.onRequestStart();
        model.searchScanCode(context, scanType, code, new JsonResponseCallback<String>(context) {
            @Override
            public void onSucc(String response, String extraData, String extraMsg, int id) {
                callback.onSucc(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onFail(e.getMessage());
            }
        });
    }

    public void recognizeImage(Context context, File picture) {
        String image;
        try {
            // The whole file is read into memory and Base64-encoded with NO_WRAP, so the request
            // carries the picture as one string with no line breaks.
            image = Base64.encodeToString(Files.readAllBytes(picture.toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            // A file that cannot be read ends here with an error and no request, so onRequestStart
            // is not called for it.
            callback.onRequestError("图片读取失败");
            return;
        }
        callback.onRequestStart();
        model.recognizeImage(context, image, new JsonResponseCallback<OrcData>(context) {
            @Override
            public void onSucc(OrcData response, String extraData, String extraMsg, int id) {
                callback.onOrcResult(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onRequestError(e.getMessage());
            }
        });
    }

    public void commitAData(Context context, AData aData) {
        callback.onRequestStart();
        // Only the name, area and user name of the AData are sent.
        model.commitStaffCode(context, aData.getName(), aData.getArea(), aData.getUserName(),
                new JsonResponseCallback<String>(context) {
                    @Override
                    public void onSucc(String response, String extraData, String extraMsg, int id) {
                        callback.onDataResult(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onRequestError(e.getMessage());
                    }
                });
    }
}
