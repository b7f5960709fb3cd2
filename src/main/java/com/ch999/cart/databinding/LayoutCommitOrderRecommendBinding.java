/*
 * Wraps the layout_commit_order_recommend layout, whose binding holds only its LinearLayout root
 * and no child views. inflate creates the root and hands it to bind.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

/** Binds layout_commit_order_recommend to the views that its screen looks up by id. */
public final class LayoutCommitOrderRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutCommitOrderRecommendBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommitOrderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommitOrderRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is added to parent below only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_commit_order_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommitOrderRecommendBinding bind(@NonNull View rootView) {
        // There are no ids to look up, so this cast is the only check, and it throws
        // ClassCastException when rootView is not a LinearLayout.
        return new LayoutCommitOrderRecommendBinding((LinearLayout) rootView);
    }
}
