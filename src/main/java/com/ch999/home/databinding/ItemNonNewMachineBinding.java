/*
 * Inflates or binds the item_non_new_machine layout and keeps typed references to an image, a
 * title, a price and a RoundButton tag under a LinearLayout root. Both inflate overloads go
 * through bind, which resolves the four IDs and throws a NullPointerException naming the first
 * missing one before building the binding.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.ch999.jiujibase.view.RoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

/**
 * Binding of item_non_new_machine: a used-goods card of the waterfall.
 */
public final class ItemNonNewMachineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final AppCompatTextView priceTv;

    /**
     * A RoundButton from the base library, not a TextView; any tag text is set on the button.
     */
    @NonNull
    public final RoundButton tagButton;

    /**
     * Only bind calls this, after all four lookups are non-null.
     */
    private ItemNonNewMachineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView priceTv, @NonNull RoundButton tagButton) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleTv = titleTv;
        this.priceTv = priceTv;
        this.tagButton = tagButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNonNewMachineBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_* attributes are not applied; the caller must attach
        // the returned view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNonNewMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but without attaching gives the root layout params from parent;
        // addView then needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.item_non_new_machine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks imageView, titleTv, priceTv and tagButton in order; the first absent ID ends the call
     * with its name in the message.
     */
    @NonNull
    public static ItemNonNewMachineBinding bind(@NonNull View rootView) {
        ImageView imageView = rootView.findViewById(R.id.imageView);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: imageView");
        }
        AppCompatTextView titleTv = rootView.findViewById(R.id.titleTv);
        if (titleTv == null) {
            throw new NullPointerException("Missing required view with ID: titleTv");
        }
        AppCompatTextView priceTv = rootView.findViewById(R.id.priceTv);
        if (priceTv == null) {
            throw new NullPointerException("Missing required view with ID: priceTv");
        }
        RoundButton tagButton = rootView.findViewById(R.id.tagButton);
        if (tagButton == null) {
            throw new NullPointerException("Missing required view with ID: tagButton");
        }
        // ClassCastException here if the layout root is not a LinearLayout.
        return new ItemNonNewMachineBinding((LinearLayout) rootView, imageView, titleTv, priceTv, tagButton);
    }
}
