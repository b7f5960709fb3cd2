/*
 * Binds the black-limit confirmation dialog's five views to one-letter public fields and offers d
 * as its only inflating factory. d inflates dialog_confirm_black_limit and passes the root to
 * bind. bind maps each snake_case id to its field in a fixed order and throws on the first one it
 * cannot find. There is no single-argument inflate here, so callers always pass a parent, which
 * may be null, and an attach flag.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

/**
 * Binds dialog_confirm_black_limit under the shrunken names that CartConfirmOrderActivity uses:
 * d inflates, e is the cancel button, f the agree-and-submit button, g the agreement box, m the
 * content text and n the rule link text.
 */
public final class DialogConfirmBlackLimitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final CheckBox g;

    @NonNull
    public final TextView m;

    @NonNull
    public final TextView n;

    private DialogConfirmBlackLimitBinding(@NonNull LinearLayout rootView, @NonNull TextView e, @NonNull TextView f,
                                           @NonNull CheckBox g, @NonNull TextView m, @NonNull TextView n) {
        this.rootView = rootView;
        this.e = e;
        this.f = f;
        this.g = g;
        this.m = m;
        this.n = n;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Does the same work as inflate in the sibling bindings: the parent only supplies layout
     * params, and attaching is done with addView when asked, which throws if parent is null.
     */
    @NonNull
    public static DialogConfirmBlackLimitBinding d(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm_black_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmBlackLimitBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The one-letter fields follow the lookup order: e holds tv_black_limit_cancel, f
            // holds tv_black_limit_agree, g holds cb_black_limit_agree, m holds
            // tv_black_limit_content and n holds tv_black_limit_rule.
            id = R.id.tv_black_limit_cancel;
            TextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = R.id.tv_black_limit_agree;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.cb_black_limit_agree;
            // g is the only CheckBox here; the other four fields are TextViews.
            CheckBox g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }

            id = R.id.tv_black_limit_content;
            TextView m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }

            id = R.id.tv_black_limit_rule;
            TextView n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }

            // The arguments must stay in the constructor's order e, f, g, m, n; e, f, m and n
            // share the TextView type, so a swap would compile but mis-wire views.
            return new DialogConfirmBlackLimitBinding((LinearLayout) rootView, e, f, g, m, n);
        }
        // The message uses the resource name of the id that failed, which identifies the absent
        // view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
