/*
 * Builds, in code, a vertical centred layout with an image above a gray centred text; the setters
 * change the picture, the text and the picture's size.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The empty state of a list: a picture with a line of text under it.
 */
public class EmptyFlagView extends LinearLayout {

    private final ImageView flagImage;
    private final TextView descriptionText;

    public EmptyFlagView(Context context) {
        this(context, null);
    }

    public EmptyFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Centres both children, which wrap their content, inside whatever size the parent gives.
        setGravity(Gravity.CENTER);
        flagImage = new ImageView(context);
        addView(flagImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        descriptionText = new TextView(context);
        descriptionText.setTextColor(Color.GRAY);
        descriptionText.setGravity(Gravity.CENTER);
        addView(descriptionText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFlagSrc(int resId) {
        flagImage.setImageResource(resId);
    }

    public void setDescription(CharSequence description) {
        descriptionText.setText(description);
    }

    public CharSequence getDescription() {
        return descriptionText.getText();
    }

    public void setFlagSize(int width, int height) {
        // The cast holds because the image was added with LinearLayout params in the constructor;
        // width and height are pixels or layout constants such as WRAP_CONTENT.
        LayoutParams params = (LayoutParams) flagImage.getLayoutParams();
        params.width = width;
        params.height = height;
        flagImage.setLayoutParams(params);
    }
}
