// Stand-in for the AutoLinkTextView library's (not served) click listener.
package com.ch999.commonUI.autolinktextview;

/** Told the kind and the text of the link that was clicked. */
public interface AutoLinkOnClickListener {
    void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText);
}
