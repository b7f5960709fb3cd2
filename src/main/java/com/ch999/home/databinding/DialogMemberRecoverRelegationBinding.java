/*
 * Binds the dialog_member_recover_relegation layout to seven typed child fields plus its root.
 * inflate creates the tree from the layout and hands it to bind, and bind can also take a tree
 * inflated elsewhere. Each child is looked up by id in a fixed order, and the holder is built only
 * once all seven are non-null. The first missing id stops the walk and is thrown with its resource
 * name. Fields are final and assigned once, so every holder stays tied to one view tree.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.ch999.jiujibase.view.RoundButton;

/**
 * 会员降级恢复弹窗
 */
public final class DialogMemberRecoverRelegationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRelegationHeader;

    @NonNull
    public final RoundButton rbRelegationCancel;

    @NonNull
    public final RoundButton rbRelegationConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvRelegationHint;

    @NonNull
    public final TextView tvRelegationTitle;

    /**
     * Declared as plain View, so whatever widget carries view_line is accepted and callers see
     * only View methods.
     */
    @NonNull
    public final View viewLine;

    /**
     * Reached only from bind, after every argument has passed its null check.
     */
    private DialogMemberRecoverRelegationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivRelegationHeader, @NonNull RoundButton rbRelegationCancel,
            @NonNull RoundButton rbRelegationConfirm, @NonNull TextView tvContent,
            @NonNull TextView tvRelegationHint, @NonNull TextView tvRelegationTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivRelegationHeader = ivRelegationHeader;
        this.rbRelegationCancel = rbRelegationCancel;
        this.rbRelegationConfirm = rbRelegationConfirm;
        this.tvContent = tvContent;
        this.tvRelegationHint = tvRelegationHint;
        this.tvRelegationTitle = tvRelegationTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMemberRecoverRelegationBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing no parent and no attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMemberRecoverRelegationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build the root's layout
        // params, and it keeps the return value as the root rather than the parent; the optional
        // attach then happens by hand. attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.dialog_member_recover_relegation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMemberRecoverRelegationBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        missingId: {
            id = R.id.iv_relegation_header;
            ImageView ivRelegationHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivRelegationHeader == null) {
                break missingId;
            }

            id = R.id.rb_relegation_cancel;
            RoundButton rbRelegationCancel = ViewBindings.findChildViewById(rootView, id);
            if (rbRelegationCancel == null) {
                break missingId;
            }

            id = R.id.rb_relegation_confirm;
            RoundButton rbRelegationConfirm = ViewBindings.findChildViewById(rootView, id);
            if (rbRelegationConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_relegation_hint;
            TextView tvRelegationHint = ViewBindings.findChildViewById(rootView, id);
            if (tvRelegationHint == null) {
                break missingId;
            }

            id = R.id.tv_relegation_title;
            TextView tvRelegationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRelegationTitle == null) {
                break missingId;
            }

            // Final check; the constructor below runs only when all seven lookups succeeded.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DialogMemberRecoverRelegationBinding((ConstraintLayout) rootView,
                    ivRelegationHeader, rbRelegationCancel, rbRelegationConfirm, tvContent,
                    tvRelegationHint, tvRelegationTitle, viewLine);
        }
        // id is left at the failing lookup, so the message names exactly the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
