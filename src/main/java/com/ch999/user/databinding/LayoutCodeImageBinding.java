/*
 * Binds a layout for entering a code shown as an image. Its FrameLayout root holds the image, an
 * input field, a title, and OK and cancel buttons. bind finds the five children in order and
 * throws naming the first one missing; inflate creates the tree and passes it to bind. The binding
 * keeps every child as a public final field, so a caller wires the buttons and reads the input
 * without any further lookups.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

/**
 * Auto-generated ViewBinding 类：layout_code_image.xml
 */
public final class LayoutCodeImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button okButton;

    @NonNull
    public final TextView codeTitle;

    /**
     * Bound from edit_input_code; it is the only editable view in this binding.
     */
    @NonNull
    public final EditText codeInput;

    @NonNull
    public final ImageView codeImage;

    private LayoutCodeImageBinding(@NonNull FrameLayout rootView,
                                   @NonNull Button cancelButton,
                                   @NonNull Button okButton,
                                   @NonNull TextView codeTitle,
                                   @NonNull EditText codeInput,
                                   @NonNull ImageView codeImage) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.codeTitle = codeTitle;
        this.codeInput = codeInput;
        this.codeImage = codeImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCodeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater apply its layout params while the root stays detached. The
     * root is added with addView only when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static LayoutCodeImageBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_code_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCodeImageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the order btn_cancel, btn_ok, code_title, edit_input_code,
            // img_code_img. With both buttons missing, the error names btn_cancel.
            id = R.id.btn_cancel;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) break missingId;

            id = R.id.btn_ok;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) break missingId;

            id = R.id.code_title;
            TextView codeTitle = ViewBindings.findChildViewById(rootView, id);
            if (codeTitle == null) break missingId;

            id = R.id.edit_input_code;
            EditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) break missingId;

            id = R.id.img_code_img;
            ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
            if (codeImage == null) break missingId;

            // The root cast to FrameLayout happens after all lookups. A layout with every child
            // but another root type therefore throws ClassCastException rather than the
            // missing-view error.
            return new LayoutCodeImageBinding((FrameLayout) rootView, cancelButton, okButton, codeTitle, codeInput, codeImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
