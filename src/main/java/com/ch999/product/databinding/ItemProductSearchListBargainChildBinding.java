/*
 * Builds a typed handle on one child cell of the bargain list. The cell holds an image, a bold
 * price text and a tag shown on a RoundButton. inflate creates the tree from
 * R.layout.item_product_search_list_bargain_child and delegates to bind. bind finds the three
 * children by id under the root and either returns a filled binding or throws for the first
 * missing id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductSearchListBargainChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RCImageView image;
    @NonNull
    public final CustomBoldTextView priceText;
    @NonNull
    public final RoundButton tagButton;

    private ItemProductSearchListBargainChildBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView image, @NonNull CustomBoldTextView priceText, @NonNull RoundButton tagButton) {
        this.rootView = rootView;
        this.image = image;
        this.priceText = priceText;
        this.tagButton = tagButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductSearchListBargainChildBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is built detached and without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductSearchListBargainChildBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root proper layout params; attaching is done by hand, so it must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_search_list_bargain_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductSearchListBargainChildBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        // Lookups run img, tvPrice, tvTag. If img and tvPrice resolve but tvTag does not, id is
        // R.id.tvTag at the break and the error names tvTag.
        missingId: {
            id = R.id.img;
            RCImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            CustomBoldTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tvTag;
            RoundButton tagButton = ViewBindings.findChildViewById(rootView, id);
            if (tagButton == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; a different root class throws
            // ClassCastException.
            return new ItemProductSearchListBargainChildBinding((ConstraintLayout) rootView, image,
                    priceText, tagButton);
        }
        // Only the first missing id is reported, because the block stops at the first failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
