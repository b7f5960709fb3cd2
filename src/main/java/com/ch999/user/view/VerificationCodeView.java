/*
 * A FrameLayout that inflates the code layout into itself and mirrors one hidden text field into
 * four boxes. Each change to the field rewrites all four boxes. Once the field is full, the
 * listener set through setOnCodeFinishedListener gets the whole text.
 */
package com.ch999.user.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ch999.user.databinding.LayoutVerificationCodeBinding;

/**
 * The four boxes of a verification code (layout_verification_code): what is typed into the hidden
 * field shows one digit a box.
 */
public class VerificationCodeView extends FrameLayout {
    private final LayoutVerificationCodeBinding binding;
    private OnCodeFinishedListener onCodeFinishedListener;

    /** Told the code once every box holds a digit. */
    public interface OnCodeFinishedListener {
        void onCodeFinished(String code);
    }

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutVerificationCodeBinding.inflate(LayoutInflater.from(context), this, true);
        final TextView[] boxes = {binding.codeText1, binding.codeText2, binding.codeText3, binding.codeText4};
        // The length filter caps the field at the number of boxes, four, so no typed character
        // falls past the last box and the full-length test below is met at exactly four.
        binding.codeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxes.length)});
        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < boxes.length; i++) {
                    // For "12" the boxes read 1, 2, empty, empty, and deleting clears boxes from
                    // the end in the same way.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // This fires on each change that leaves four characters, so changing a digit of a
                // full code reports the code again. With no listener set, nothing happens.
                if (s.length() == boxes.length && onCodeFinishedListener != null) {
                    onCodeFinishedListener.onCodeFinished(s.toString());
                }
            }
        });
    }

    public void setOnCodeFinishedListener(OnCodeFinishedListener listener) {
        onCodeFinishedListener = listener;
    }
}
