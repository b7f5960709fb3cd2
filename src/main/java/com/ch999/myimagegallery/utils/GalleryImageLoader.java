/*
 * Static helpers that load images into an ImageView with Glide. Each load caches only the decoded
 * resource on disk and first rewrites the URL through toWebpUrl. setAppContext must run before any
 * load. setHosts changes the two hosts that toWebpUrl checks; the hosts are static, so the change
 * applies process-wide.
 */
package com.ch999.myimagegallery.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载
 */
public class GalleryImageLoader {

    /**
     * Shared by every load call; nothing here sets it except setAppContext.
     */
    private static Context appContext;

    private static String shopDomain = "shop.example";

    private static String imageHost = "media.example";

    public static int originalSize = Integer.MIN_VALUE;

    /**
     * 加载图片
     */
    public static void loadImage(String url, ImageView view) {
        // DiskCacheStrategy.RESOURCE stores only the decoded, transformed result, not the original
        // download.
        Glide.with(appContext)
                .load(toWebpUrl(url))
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(view);
    }

    /**
     * 加载图片，加载完成后设置到控件并回调
     */
    public static void loadImageWithCallback(String url, ImageView view,CustomTarget<Drawable> callback) {
        Glide.with(appContext)
                .load(toWebpUrl(url))
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The view is updated before the callback runs, so the callback already sees the
                // new drawable. onLoadCleared leaves the last drawable in place.
                view.setImageDrawable(resource);
                callback.onResourceReady(resource,transition);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * 加载图片，使用 RGB_565 格式
     */
    public static void loadImageWithPlaceholder(String url, ImageView view, int placeholderDrawableRes) {
        Glide.with(appContext)
                .load(toWebpUrl(url))
                .transition(DrawableTransitionOptions.withCrossFade())
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(placeholderDrawableRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(view);
    }


    /**
     * 符合条件的 png/jpg/jpeg 地址追加 .webp 后缀
     */
    public static String toWebpUrl(String url) {
        // A null or empty URL becomes "", so Glide receives an empty model rather than null.
        if (TextUtils.isEmpty(url)) return "";
        if ((url.contains(imageHost) || url.contains("cdn.example"))
                && !url.contains("/FServer/")
                && !url.contains(shopDomain)
                && (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg"))) {
            return url + ".webp";
        }
        return url;
    }

    public static void setAppContext(Context appContext) {
        GalleryImageLoader.appContext = appContext;
    }

    public static void setHosts(String shopDomain, String imageHost) {
        // Passing null for either host makes later toWebpUrl calls throw inside String.contains.
        GalleryImageLoader.shopDomain = shopDomain;
        GalleryImageLoader.imageHost = imageHost;
    }
}
