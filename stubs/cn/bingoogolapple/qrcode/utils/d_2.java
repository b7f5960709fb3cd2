// Stands in for the BGA QR code library's album helper under its shrunken name: picks one picture with the served
// PictureSelector and hands the pick to the callback.
package cn.bingoogolapple.qrcode.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class d_2 {
    /** Opens the album for one picture; the callback gets the pick (nothing when it is cancelled). */
    public static void c(Activity activity, final Function1<? super List<LocalMedia>, Unit> callback) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        callback.invoke(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
