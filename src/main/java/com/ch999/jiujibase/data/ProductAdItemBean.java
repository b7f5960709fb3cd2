package com.ch999.jiujibase.data;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.ch999.jiujibase.util.CornerTagSpan;

/**
 * A corner tag (an ad word such as "hot") shown in front of a product's title.
 */
public class ProductAdItemBean {
    private String text;
    private String textColor;
    private String bgColor;
    /** 1: the corner is an image (imagePath); otherwise a word tag (text). */
    private int configType;
    private String imagePath;
    /** Where a tap on the ad (the banner under the main image) goes. */
    private String link;

    public String getText() {
        return text;
    }

    public int getConfigType() {
        return configType;
    }

    /** The corner image's link, null when there is none. */
    public String getImagePathCompat() {
        return imagePath == null || imagePath.isEmpty() ? null : imagePath;
    }

    /**
     * The ad's image for a product of the given type (ProductAdBean's productType values); one
     * image serves every type, so null means the ad has no image.
     */
    public String getImagePath(Integer productType) {
        return getImagePathCompat();
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Appends the word tag to builder as a corner tag of the given text size (sp), height (px) and
     * corner radius (dp), in the tag's colours.
     */
    public void buildSpan(Context context, float textSize, int height, float radius, SpannableStringBuilder builder) {
        if (text == null || text.isEmpty()) {
            return;
        }
        float textHeight = height / context.getResources().getDisplayMetrics().density - textSize;
        CornerTagSpan span = new CornerTagSpan(context, textSize, 4f, 4f, Math.max(0f, textHeight / 2),
                parse(bgColor, Color.RED), parse(textColor, Color.WHITE), radius);
        int start = builder.length();
        builder.append(text);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Puts the tag in front of the title. Returns false, leaving the view as it was, when there is
     * no tag to show, so the caller shows its own title.
     */
    public static boolean setSpan(ProductAdItemBean ad, TextView textView, Object product, CharSequence title) {
        if (ad == null || textView == null || ad.text == null || ad.text.isEmpty()) {
            return false;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(ad.text);
        int end = builder.length();
        builder.setSpan(new BackgroundColorSpan(parse(ad.bgColor, Color.RED)), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(parse(ad.textColor, Color.WHITE)), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(' ');
        if (title != null) {
            builder.append(title);
        }
        textView.setText(builder);
        return true;
    }

    private static int parse(String color, int fallback) {
        try {
            return color == null || color.isEmpty() ? fallback : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
