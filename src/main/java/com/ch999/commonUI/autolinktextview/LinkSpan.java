package com.ch999.commonUI.autolinktextview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * A tappable span drawn in its text colour, underlined or not; the pressed colour is what a view
 * shows behind it while it is pressed.
 */
public abstract class LinkSpan extends ClickableSpan {
    private final int normalTextColor;
    private final int pressedTextColor;
    private final boolean isUnderLineEnabled;

    public LinkSpan(int normalTextColor, int pressedTextColor, boolean isUnderLineEnabled) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.isUnderLineEnabled = isUnderLineEnabled;
    }

    public int getPressedTextColor() {
        return pressedTextColor;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(normalTextColor);
        ds.setUnderlineText(isUnderLineEnabled);
    }
}
