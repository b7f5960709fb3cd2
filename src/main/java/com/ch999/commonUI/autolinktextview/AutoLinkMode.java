package com.ch999.commonUI.autolinktextview;

import java.util.regex.Pattern;

/**
 * The kinds of text that {@link AutoLinkTextView} turns into links, each with its pattern.
 */
public enum AutoLinkMode {
    /** Mobile numbers, service numbers (400/800) and landline numbers with their area code. */
    MODE_PHONE(Pattern.compile("(?<!\\d)(1[3-9]\\d{9}|[48]00-?\\d{3}-?\\d{4}|0\\d{2,3}-?\\d{7,8})(?!\\d)"));

    final Pattern pattern;

    AutoLinkMode(Pattern pattern) {
        this.pattern = pattern;
    }
}
