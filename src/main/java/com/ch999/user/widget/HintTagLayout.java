package com.ch999.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The small tag over a user center menu's icon: a number or text followed by its suffix
 * (for example "3" and "张").
 */
public class HintTagLayout extends LinearLayout {
    private final TextView textView;
    private final TextView suffixView;

    public HintTagLayout(Context context) {
        this(context, null);
    }

    public HintTagLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        suffixView = new TextView(context);
        textView.setTextSize(10);
        suffixView.setTextSize(10);
        addView(textView);
        addView(suffixView);
    }

    public void setHintTag(String text, String suffix) {
        textView.setText(text);
        suffixView.setText(suffix);
    }
}
