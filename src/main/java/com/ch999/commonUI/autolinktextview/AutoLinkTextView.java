package com.ch999.commonUI.autolinktextview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * A text view that finds the text of the added modes (such as phone numbers) in what it shows and
 * makes each a link in the mode's colour; a tap is handed to the click listener.
 */
public class AutoLinkTextView extends AppCompatTextView {
    private final Set<AutoLinkMode> modes = new LinkedHashSet<>();
    private int phoneModeColor = Color.RED;
    private int selectedStateColor = Color.RED;
    private AutoLinkOnClickListener autoLinkOnClickListener;

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addAutoLinkMode(AutoLinkMode... autoLinkModes) {
        for (AutoLinkMode mode : autoLinkModes) {
            modes.add(mode);
        }
    }

    public void setPhoneModeColor(int color) {
        phoneModeColor = color;
    }

    /** The colour behind a link while it is pressed. */
    public void setSelectedStateColor(int color) {
        selectedStateColor = color;
        setHighlightColor(Color.argb(0x33, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public void setAutoLinkOnClickListener(AutoLinkOnClickListener listener) {
        autoLinkOnClickListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The super constructor sets the text before the fields exist.
        if (text == null || modes == null || modes.isEmpty()) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        for (AutoLinkMode mode : modes) {
            Matcher matcher = mode.pattern.matcher(text);
            while (matcher.find()) {
                spannable.setSpan(new ModeLinkSpan(mode, matcher.group()), matcher.start(), matcher.end(),
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(spannable, BufferType.SPANNABLE);
    }

    private class ModeLinkSpan extends LinkSpan {
        private final AutoLinkMode mode;
        private final String matchedText;

        ModeLinkSpan(AutoLinkMode mode, String matchedText) {
            super(phoneModeColor, selectedStateColor, false);
            this.mode = mode;
            this.matchedText = matchedText;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (autoLinkOnClickListener != null) {
                autoLinkOnClickListener.onAutoLinkTextClick(mode, matchedText);
            }
        }
    }
}
