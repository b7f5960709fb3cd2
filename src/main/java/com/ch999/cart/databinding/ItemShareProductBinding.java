/*
 * Holds the views of the item_share_product layout: a LinearLayout root containing an inner
 * LinearLayout, two TextViews and a RecyclerView. Both inflate overloads end in bind, which
 * resolves the four ids in order and throws if any one is absent. The RecyclerView is only exposed
 * here; its adapter and layout manager must be set by whoever uses the binding.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

/** Binds item_share_product to the views that its screen looks up by id. */
public final class ItemShareProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout groupLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final RecyclerView rvProduct;

    private ItemShareProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupLayout, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull RecyclerView rvProduct) {
        this.rootView = rootView;
        this.groupLayout = groupLayout;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.rvProduct = rvProduct;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent but not attached, so bind always receives the
        // inflated root itself. Attaching is a separate step and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_share_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareProductBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the one error path below while id
        // keeps the failing id. For example, a layout without rvProduct passes the first three
        // checks and then breaks with id equal to R.id.rvProduct.
        missingId:
        {
            id = R.id.groupLayout;
            LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupLayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.rvProduct;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            // This is reached only when all four views were found. The cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ItemShareProductBinding((LinearLayout) rootView, groupLayout, tvTitle, tvDescription, rvProduct);
        }
        // This converts the int id kept in id into its resource name for the message, such as one
        // ending in id/tvDescription.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
