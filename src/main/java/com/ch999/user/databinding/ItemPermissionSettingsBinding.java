/*
 * Binds rows built from item_permission_settings. inflate creates the row from the layout without
 * attaching it, optionally adds it to parent, and hands the root to bind. bind fetches the icon
 * and the name, description and status texts by id, and builds the binding only when all four
 * exist; otherwise it throws, naming the first absent id. The four views are public final fields,
 * set once by the private constructor.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

/**
 * ViewBinding of item_permission_settings.xml: a permission's icon, name, description and status.
 */
public final class ItemPermissionSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvStatus;

    private ItemPermissionSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
                                          @NonNull TextView tvName, @NonNull TextView tvDesc,
                                          @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent with false lets the row take parent's layout params, while inflate still
        // returns the row itself, which bind needs as the root to search.
        View root = inflater.inflate(R.layout.item_permission_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPermissionSettingsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block holds the success path. Lookups run in the order iv_icon, tv_name,
        // tv_desc, tv_status, and each failed lookup breaks out with id set to that lookup's id,
        // so the first missing view is the one reported.
        missingId:
        {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) break missingId;
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) break missingId;
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) break missingId;
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) break missingId;
            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type fails here with a ClassCastException.
            return new ItemPermissionSettingsBinding((LinearLayout) rootView, ivIcon, tvName, tvDesc, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
