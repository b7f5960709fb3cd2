/*
 * Binds a heading row whose LinearLayout root holds a divider view and a title text, both
 * required. bind fetches lineView, then tvTitle. It either returns a binding holding both or
 * throws naming the first one not found.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

/**
 * Auto-generated ViewBinding 类：item_vip_title_level.xml
 */
public final class ItemVipTitleLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a plain View, so any view class with id lineView satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    private ItemVipTitleLevelBinding(@NonNull LinearLayout rootView,
                                     @NonNull View divider,
                                     @NonNull TextView titleText) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipTitleLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies the inflater's layout params even when attachToParent is false. When it is
     * true, the root is added with addView, so parent must be non-null then.
     */
    @NonNull
    public static ItemVipTitleLevelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_title_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipTitleLevelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.lineView;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missingId;

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            // The root cast assumes a LinearLayout. It runs after both lookups, so a missing child
            // is reported before a wrong root type would surface.
            return new ItemVipTitleLevelBinding((LinearLayout) rootView, divider, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
