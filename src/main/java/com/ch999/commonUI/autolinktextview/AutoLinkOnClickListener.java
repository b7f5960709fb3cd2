package com.ch999.commonUI.autolinktextview;

/**
 * Told which link of an {@link AutoLinkTextView} was tapped: its kind and its text.
 */
public interface AutoLinkOnClickListener {
    void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText);
}
