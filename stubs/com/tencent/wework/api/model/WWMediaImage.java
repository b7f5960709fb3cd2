// Stands in for the WeWork SDK's WWMediaImage: an image to share.
package com.tencent.wework.api.model;

import android.graphics.Bitmap;

public class WWMediaImage extends WWMediaMessage.WWMediaObject {
    public final Bitmap image;

    public WWMediaImage(Bitmap image) {
        this.image = image;
    }
}
