/*
 * Carries the geometry a PhotoView uses to animate an image: four rectangles, a scale and a scale
 * type. It is Parcelable so that it can travel in a fragment's arguments bundle.
 */
package com.ch999.View.photoView;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

/**
 * PhotoView的配置信息类
 */
public class ImageInfo implements Parcelable {

    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
    RectF initialRect = new RectF();
    RectF clipRect = new RectF();
    RectF finalRect = new RectF();
    RectF displayRect = new RectF();
    float scale;
    ImageView.ScaleType scaleType;

    public ImageInfo(RectF initialRect, RectF clipRect, RectF finalRect, RectF displayRect, float scale,
                     ImageView.ScaleType scaleType) {
        // Each rectangle is copied into this object's own RectF, so later changes to the caller's
        // rectangles do not reach it.
        this.initialRect.set(initialRect);
        this.clipRect.set(clipRect);
        this.finalRect.set(finalRect);
        this.displayRect.set(displayRect);
        this.scale = scale;
        this.scaleType = scaleType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is initialRect, clipRect, finalRect, displayRect, scale; the Parcel
        // constructor must read in exactly this order.
        dest.writeParcelable(initialRect, flags);
        dest.writeParcelable(clipRect, flags);
        dest.writeParcelable(finalRect, flags);
        dest.writeParcelable(displayRect, flags);
        dest.writeFloat(scale);
    }

    protected ImageInfo(Parcel in) {
        // Reading replaces the field-initialized rectangles with the ones unparceled here.
        initialRect = in.readParcelable(RectF.class.getClassLoader());
        clipRect = in.readParcelable(RectF.class.getClassLoader());
        finalRect = in.readParcelable(RectF.class.getClassLoader());
        displayRect = in.readParcelable(RectF.class.getClassLoader());
        scale = in.readFloat();
    }
}
