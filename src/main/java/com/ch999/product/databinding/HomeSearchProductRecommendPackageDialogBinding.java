/*
 * Binds the home_search_product_recommend_package_dialog layout, whose ConstraintLayout root holds
 * btnOk, ivClose, an included loading layout, recyclerView and tvTitle. inflate creates the tree
 * and hands it to bind. bind looks up each child by id in field order and throws, naming the first
 * missing one. The loading child is wrapped in its own DialogCommonLoadingLayoutBinding.
 * layoutRoot is the root itself, so layoutRoot and getRoot return the same object.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.databinding.DialogCommonLoadingLayoutBinding;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

public final class HomeSearchProductRecommendPackageDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind also exposes the same instance as layoutRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final DialogCommonLoadingLayoutBinding loading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final PririlixMediumBoldTextView tvTitle;

    private HomeSearchProductRecommendPackageDialogBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView btnOk, @NonNull ImageView ivClose,
            @NonNull DialogCommonLoadingLayoutBinding loading, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout layoutRoot, @NonNull PririlixMediumBoldTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeSearchProductRecommendPackageDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSearchProductRecommendPackageDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView after inflation, so bind receives the layout root.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.home_search_product_recommend_package_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSearchProductRecommendPackageDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break leaves id at the failed lookup and jumps to the throw. layoutRoot needs no
        // lookup, so it can never be the reported id.
        missingId: {
            id = R.id.btnOk;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The loading entry is found as a plain View and then wrapped in its own binding. The
            // loading field therefore exposes that nested binding, not the view.
            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // Runs only after the null check above, so this call never passes null. Any exception
            // the nested bind raises for its own children is not caught and propagates out of this
            // bind.
            DialogCommonLoadingLayoutBinding binding_loading = DialogCommonLoadingLayoutBinding.bind(loading);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // layoutRoot is the root view itself, so it is set by a cast instead of by id and
            // cannot fail as a missing view.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.tvTitle;
            PririlixMediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All lookups succeeded; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new HomeSearchProductRecommendPackageDialogBinding((ConstraintLayout) rootView,
                    btnOk, ivClose, binding_loading, recyclerView, layoutRoot, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
