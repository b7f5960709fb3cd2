package com.ch999.jiujibase.data;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * A corner tag (an ad word such as "hot") shown in front of a product's title.
 */
public class ProductAdItemBean {
    private String text;
    private String textColor;
    private String bgColor;

    public String getText() {
        return text;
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
