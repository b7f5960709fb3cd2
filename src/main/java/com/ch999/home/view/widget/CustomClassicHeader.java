package com.ch999.home.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * The home page's pull-to-refresh header. The home page changes the text that the header offers
 * once the pull is far enough to release ("释放刷新", or the second floor's hint).
 */
public class CustomClassicHeader extends ClassicsHeader {

    private String textRelease = "释放刷新";
    /** The header's own text, shown while the pull is short of the refresh threshold. */
    private final CharSequence textPull = getText();

    public CustomClassicHeader(Context context) {
        super(context);
    }

    public CustomClassicHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomClassicHeader setTextRelease(String text) {
        textRelease = text;
        return this;
    }

    public String getTextRelease() {
        return textRelease;
    }

    /** Told the pull as a share of the refresh threshold: from 1 on, the release text shows. */
    public void onPulled(float percent) {
        setText(percent >= 1 ? textRelease : textPull);
    }
}
