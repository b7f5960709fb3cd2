package com.ch999.user.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A link in a text: drawn in its colour without underline, and handing the tap on.
 */
public class ClickableLinkSpan extends ClickableSpan {
    private final View.OnClickListener listener;
    private final int color;

    public ClickableLinkSpan(View.OnClickListener listener, String color) {
        this.listener = listener;
        this.color = Color.parseColor(color);
    }

    @Override
    public void onClick(@NonNull View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
