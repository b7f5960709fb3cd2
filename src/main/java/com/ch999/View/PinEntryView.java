package com.ch999.View;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The entry of a verification code: digits only, at most {@link #MAX_DIGITS} of them.
 */
public class PinEntryView extends AppCompatEditText {
    public static final int MAX_DIGITS = 4;

    public PinEntryView(Context context) {
        this(context, null);
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS)});
    }
}
