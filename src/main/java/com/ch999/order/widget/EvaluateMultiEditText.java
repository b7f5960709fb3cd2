/*
 * Sets its input type, gravity and minimum height after the superclass has read the XML
 * attributes, so these values override any given in a layout.
 */
package com.ch999.order.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The evaluation's text box: several lines, text starting at the top left.
 */
public class EvaluateMultiEditText extends AppCompatEditText {

    public EvaluateMultiEditText(Context context) {
        // Delegates with no attributes, so boxes created in code get the same setup.
        this(context, null);
    }

    public EvaluateMultiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        setGravity(Gravity.TOP | Gravity.START);
        setMinLines(3);
    }
}
