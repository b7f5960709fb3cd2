/*
 * Gives typed access to the item_product_filter_list layout: a RelativeLayout root with an "all"
 * row and its flag image, a category label, a RecyclerView for category details and a folder
 * label. Callers either inflate a new tree or bind an existing one. bind fills five fields through
 * id lookups before the private constructor runs, and any absent child aborts binding with a
 * NullPointerException naming it.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductFilterListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout all;
    @NonNull
    public final ImageView allFlag;
    @NonNull
    public final TextView category;
    @NonNull
    public final RecyclerView categoryDetail;
    /**
     * Bound from the id tv_folder, not from an id named folder, so renaming either side in the
     * layout breaks the lookup.
     */
    @NonNull
    public final TextView folder;
    @NonNull
    private final RelativeLayout rootView;

    private ItemProductFilterListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout all, @NonNull ImageView allFlag, @NonNull TextView category, @NonNull RecyclerView categoryDetail, @NonNull TextView folder) {
        this.rootView = rootView;
        this.all = all;
        this.allFlag = allFlag;
        this.category = category;
        this.categoryDetail = categoryDetail;
        this.folder = folder;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching is done separately so bind always
        // receives the freshly inflated root.
        View root = inflater.inflate(R.layout.item_product_filter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductFilterListBinding bind(@NonNull View rootView) {
        // The shared id variable is reassigned before every lookup, so a failed check leaves the
        // id of the missing view in place for the error message.
        int id = R.id.all;
        LinearLayout all = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (all != null) {
            id = R.id.all_flag;
            ImageView allFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (allFlag != null) {
                id = R.id.category;
                TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (category != null) {
                    id = R.id.category_detail;
                    RecyclerView categoryDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (categoryDetail != null) {
                        // A layout without tv_folder is reported under that resource name, even
                        // though the field is called folder.
                        id = R.id.tv_folder;
                        TextView folder = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (folder != null) {
                            // The root cast assumes a RelativeLayout as the top element; any other
                            // type throws ClassCastException.
                            return new ItemProductFilterListBinding((RelativeLayout) rootView, all, allFlag, category, categoryDetail, folder);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
