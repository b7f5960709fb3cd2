// Stand-in for the AutoLinkTextView library's (not served) link kinds, under the package the app renamed it to; only the kind the app asks for.
package com.ch999.commonUI.autolinktextview;

/** The kinds of text that an {@link AutoLinkTextView} turns into links. */
public enum AutoLinkMode {
    MODE_PHONE
}
