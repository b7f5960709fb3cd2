/*
 * Builds a typed handle on one category tab of the search list: a FrameLayout root holding a
 * RoundButton indicator and a bold tab label. inflate builds the tree from
 * R.layout.item_product_search_list_cate and calls bind. bind looks up both children by id and
 * returns the binding or throws naming the missing one.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemProductSearchListCateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RoundButton indicatorButton;
    @NonNull
    public final CustomBoldTextView tabText;

    private ItemProductSearchListCateBinding(@NonNull FrameLayout rootView, @NonNull RoundButton indicatorButton, @NonNull CustomBoldTextView tabText) {
        this.rootView = rootView;
        this.indicatorButton = indicatorButton;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductSearchListCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductSearchListCateBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // addView is called by hand after inflation, so a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_product_search_list_cate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductSearchListCateBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        // tabIndicator is checked before tvTabCate. If the indicator exists but the label does
        // not, id becomes R.id.tvTabCate before the break and the message names tvTabCate.
        missingId: {
            id = R.id.tabIndicator;
            RoundButton indicatorButton = ViewBindings.findChildViewById(rootView, id);
            if (indicatorButton == null) {
                break missingId;
            }

            id = R.id.tvTabCate;
            CustomBoldTextView tabText = ViewBindings.findChildViewById(rootView, id);
            if (tabText == null) {
                break missingId;
            }

            // Unlike the other item layouts, this root is cast to FrameLayout; any other root
            // class throws ClassCastException.
            return new ItemProductSearchListCateBinding((FrameLayout) rootView, indicatorButton, tabText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
