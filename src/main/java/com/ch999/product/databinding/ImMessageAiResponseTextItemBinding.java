/*
 * Binds the im_message_ai_response_text_item layout, which is one TextView acting as both root and
 * the textView field. inflate creates the view and may add it to a parent; bind wraps it with no
 * child lookups.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ImMessageAiResponseTextItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private ImMessageAiResponseTextItemBinding(@NonNull TextView rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImMessageAiResponseTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImMessageAiResponseTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned view is the TextView itself because attach is false; a requested add goes
        // through parent.addView, so parent must be non-null then.
        View root = inflater.inflate(R.layout.im_message_ai_response_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImMessageAiResponseTextItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is the only check on the root's type; any other view type throws
        // ClassCastException.
        TextView textView = (TextView) rootView;

        return new ImMessageAiResponseTextItemBinding((TextView) rootView, textView);
    }
}
