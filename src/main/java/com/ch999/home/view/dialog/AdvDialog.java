/*
 * Builds a popup that shows a picture 280 dp wide, with a white × close mark in its top-right
 * corner, on a transparent window. setData fills in the picture, link and frequency. show then
 * stores three values, each under a key that ends in the tab id: the picture shown, the time it
 * was shown, and the frequency in milliseconds. setData has to be called before show; otherwise a
 * null picture path and a frequency of 0 are stored.
 */
package com.ch999.home.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.jiujibase.util.UrlNavigator;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import config.AppConfig;

/**
 * A tab's popup advert: its picture, opening its link on a tap, with a close button. Each showing
 * is remembered for the tab (picture, time, and the frequency in hours), so the page shows the
 * same picture again only once that time has passed.
 */
public class AdvDialog extends Dialog {
    private final String tabId;
    private final ImageView imageView;
    private String imagePath;
    private String link;
    /**
     * Hours between showings; show converts it to milliseconds.
     */
    private int frequency;

    public AdvDialog(Context context, String tabId) {
        super(context);
        this.tabId = tabId;
        FrameLayout root = new FrameLayout(context);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // 280 dp is converted to pixels for this display, and because adjustViewBounds is on, the
        // height follows the picture's aspect ratio.
        root.addView(imageView, new FrameLayout.LayoutParams(DensityUtils.dip2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(24);
        close.setTextColor(Color.WHITE);
        close.setOnClickListener(v -> dismiss());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        setContentView(root);
        // Guarded because getWindow may return null; the transparent background leaves only the
        // picture and the close mark visible.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The link is read when the tap happens, so a later setData changes where the picture
        // leads; the dialog closes after routing.
        imageView.setOnClickListener(v -> {
            UrlNavigator.INSTANCE.routeTo(getContext(), link);
            dismiss();
        });
    }

    public void setData(String imagePath, String link, int frequency) {
        this.imagePath = imagePath;
        this.link = link;
        this.frequency = frequency;
        ImageLoaderHelper.INSTANCE.loadImage(imagePath, imageView, R.mipmap.default_log);
    }

    @Override
    public void show() {
        super.show();
        // Stores under keys for this tab only, so the values kept for other tabs are not touched.
        AppConfig.putString("last_adv_img_" + tabId, imagePath);
        AppConfig.putLong("last_show_time_" + tabId, System.currentTimeMillis());
        // The 60L literal makes the product long arithmetic, so large frequencies cannot overflow
        // int; for example, 24 hours gives 24 × 3,600,000 = 86,400,000 ms.
        AppConfig.putLong("home_adv_duration_" + tabId, frequency * 60L * 60L * 1000L);
    }
}
