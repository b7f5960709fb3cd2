/*
 * Binds a tab layout whose FrameLayout root holds one required CustomBoldTextView, exposed as
 * categoryTitle. inflate builds the view tree and hands it to bind, which either returns a
 * complete binding or throws naming the missing view.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.user.R;

/**
 * Auto-generated ViewBinding 类：item_vip_salelist_tab.xml
 */
public final class ItemVipSalelistTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomBoldTextView categoryTitle;

    private ItemVipSalelistTabBinding(@NonNull FrameLayout rootView,
                                      @NonNull CustomBoldTextView categoryTitle) {
        this.rootView = rootView;
        this.categoryTitle = categoryTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipSalelistTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added to parent only afterwards, when attachToParent is
     * true. A null parent in that case makes addView throw.
     */
    @NonNull
    public static ItemVipSalelistTabBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_salelist_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipSalelistTabBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the error
        // path, with id still set to category_title_tv.
        missingId:
        {
            id = R.id.category_title_tv;
            CustomBoldTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) break missingId;
            // The root is cast without a check. Binding a view whose root is not a FrameLayout
            // throws ClassCastException even when the title view is found.
            return new ItemVipSalelistTabBinding((FrameLayout) rootView, categoryTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
