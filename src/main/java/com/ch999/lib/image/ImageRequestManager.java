/*
 * Makes Glide hand out ImageRequestBuilder and ImageRequestOptions in place of its base builder
 * and options types. Every builder starts in the as override, which creates an
 * ImageRequestBuilder. The asX, load and download overrides call Glide's base methods, which build
 * through as, and then only narrow the returned type with a cast. Options reach the manager
 * through setRequestOptions, which turns a plain RequestOptions into an ImageRequestOptions so the
 * stored options keep the subclass type. The overrides that return the manager likewise cast the
 * base result so chained calls keep this type.
 */
package com.ch999.lib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // Options that already have the subclass type go straight to the base class instead of
        // being merged into a second instance.
        if (options instanceof ImageRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // A plain RequestOptions is merged into a fresh ImageRequestOptions through apply, so its
            // settings are kept under the subclass type.
            super.setRequestOptions(new ImageRequestOptions().apply(options));
        }
    }

    @NonNull
    @Override
    public ImageRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        // Glide's base method returns this same manager, so the cast cannot fail; it only lets
        // chained calls keep the subclass type.
        return (ImageRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @NonNull
    @Override
    public synchronized ImageRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (ImageRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every builder this class hands out is created here; Glide's base asBitmap, asDrawable,
        // asFile, asGif and load methods all call as, which is what makes the casts below hold.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    // 重写所有返回ImageRequestBuilder的方法

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // The base method builds through as with Bitmap.class and then applies decode options to
        // that same builder, so the runtime object is an ImageRequestBuilder and the unchecked
        // cast succeeds.
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<File> asFile() {
        return (ImageRequestBuilder<File>) super.asFile();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<GifDrawable> asGif() {
        return (ImageRequestBuilder<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<File> download(@androidx.annotation.Nullable Object model) {
        // Glide's base download goes through downloadOnly and then load, and both return the
        // builder that as created, so the File cast holds.
        return (ImageRequestBuilder<File>) super.download(model);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<File> downloadOnly() {
        return (ImageRequestBuilder<File>) super.downloadOnly();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> load(@androidx.annotation.Nullable Bitmap bitmap) {
        // Each load overload is answered by asDrawable followed by load on that builder, so all of
        // them return an ImageRequestBuilder of Drawable.
        return (ImageRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> load(@androidx.annotation.Nullable Drawable drawable) {
        return (ImageRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> load(@androidx.annotation.Nullable Uri uri) {
        return (ImageRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> load(@androidx.annotation.Nullable File file) {
        return (ImageRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> load(@androidx.annotation.DrawableRes @androidx.annotation.Nullable @androidx.annotation.RawRes Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> load(@androidx.annotation.Nullable Object model) {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> load(@androidx.annotation.Nullable String model) {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }

    @Deprecated
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> load(@androidx.annotation.Nullable URL model) {
        // Keeps the deprecated URL overload returning the narrowed builder rather than the base
        // type.
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> load(@androidx.annotation.Nullable byte[] bytes) {
        return (ImageRequestBuilder<Drawable>) super.load(bytes);
    }


    @NonNull
    @Override
    public synchronized ImageRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Glide's base version passes the options on to setRequestOptions, so the conversion above
        // applies here too.
        return (ImageRequestManager) super.setDefaultRequestOptions(requestOptions);
    }
}
