/*
 * Wraps a layout whose LinearLayout root holds one required FrameLayout, so callers reach that
 * child through a field instead of repeated id lookups. Both inflate overloads end in bind, which
 * checks that the child exists and builds the instance. getRoot returns the same view object that
 * was inflated or passed to bind.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

/**
 * Auto-generated ViewBinding 类：item_vip_salelist.xml
 */
public final class ItemVipSalelistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout filterMenu;

    private ItemVipSalelistBinding(@NonNull LinearLayout rootView,
                                   @NonNull FrameLayout filterMenu) {
        this.rootView = rootView;
        this.filterMenu = filterMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipSalelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false, then adds the root itself only when attachToParent is
     * true. In that case parent must be non-null, or addView throws a NullPointerException.
     */
    @NonNull
    public static ItemVipSalelistBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_salelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipSalelistBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was absent, and
        // the code after the block reports that view.
        missingId:
        {
            id = R.id.filterMenu;
            FrameLayout filterMenu = ViewBindings.findChildViewById(rootView, id);
            if (filterMenu == null) break missingId;
            return new ItemVipSalelistBinding((LinearLayout) rootView, filterMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
