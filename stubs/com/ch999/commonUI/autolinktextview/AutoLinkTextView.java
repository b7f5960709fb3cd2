// Stand-in for the AutoLinkTextView library (not served), under the package the app renamed it to: the called members only.
package com.ch999.commonUI.autolinktextview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.EnumSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text view that finds phone numbers in the text it is given, shows them in the phone colour
 * and reports a click on one to its {@link AutoLinkOnClickListener}.
 */
public class AutoLinkTextView extends AppCompatTextView {

    private static final Pattern PHONE = Pattern.compile("(\\+?\\d[\\d-]{5,}\\d)");

    private final Set<AutoLinkMode> modes = EnumSet.noneOf(AutoLinkMode.class);
    private AutoLinkOnClickListener listener;
    private int phoneModeColor = Color.BLUE;
    private int selectedStateColor = Color.BLUE;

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

    public void addAutoLinkModes(AutoLinkMode... autoLinkModes) {
        addAutoLinkMode(autoLinkModes);
    }

    public void setPhoneModeColor(int color) {
        phoneModeColor = color;
    }

    public void setSelectedStateColor(int color) {
        selectedStateColor = color;
    }

    public void setAutoLinkOnClickListener(AutoLinkOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || modes == null || !modes.contains(AutoLinkMode.MODE_PHONE)) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = PHONE.matcher(text);
        while (matcher.find()) {
            final String phone = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onAutoLinkTextClick(AutoLinkMode.MODE_PHONE, phone);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    paint.setColor(phoneModeColor);
                    paint.setUnderlineText(false);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setHighlightColor(selectedStateColor);
        setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(spannable, BufferType.SPANNABLE);
    }
}
