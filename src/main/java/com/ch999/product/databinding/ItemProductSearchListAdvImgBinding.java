/*
 * Builds a typed handle on the one-image search-list item. bind checks that the root contains an
 * RCImageView with id ivAdv and returns a binding holding that image and the root
 * ConstraintLayout. inflate creates the tree from R.layout.item_product_search_list_adv_img before
 * calling bind.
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

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductSearchListAdvImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RCImageView advImage;

    private ItemProductSearchListAdvImgBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView advImage) {
        this.rootView = rootView;
        this.advImage = advImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductSearchListAdvImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductSearchListAdvImgBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. When attachToParent is true, it
        // must be non-null for the manual addView below.
        View root = inflater.inflate(R.layout.item_product_search_list_adv_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductSearchListAdvImgBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.ivAdv;
            RCImageView advImage = ViewBindings.findChildViewById(rootView, id);
            if (advImage == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ItemProductSearchListAdvImgBinding((ConstraintLayout) rootView, advImage);
        }
        // This line is reached only when ivAdv is absent, since that is the only id checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
