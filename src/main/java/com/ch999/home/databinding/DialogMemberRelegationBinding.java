/*
 * Binds the dialog_member_relegation layout, exposing its root and five children as final typed
 * fields. inflate builds the tree and delegates to bind, which resolves each child by id in order
 * and throws on the first one absent, naming it by resource name. When all five resolve, the
 * private constructor stores them once, so the holder always reflects the tree passed to bind.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.ch999.jiujibase.view.RoundButton;

/**
 * 会员降级弹窗
 */
public final class DialogMemberRelegationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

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
     * Private, so only bind can create an instance after its null checks; this keeps the NonNull
     * annotations true.
     */
    private DialogMemberRelegationBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundButton rbRelegationCancel, @NonNull RoundButton rbRelegationConfirm,
            @NonNull TextView tvContent, @NonNull TextView tvRelegationHint,
            @NonNull TextView tvRelegationTitle) {
        this.rootView = rootView;
        this.rbRelegationCancel = rbRelegationCancel;
        this.rbRelegationConfirm = rbRelegationConfirm;
        this.tvContent = tvContent;
        this.tvRelegationHint = tvRelegationHint;
        this.tvRelegationTitle = tvRelegationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view each time, the one the five children were found under.
        return rootView;
    }

    @NonNull
    public static DialogMemberRelegationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMemberRelegationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's root, not the parent, while the
        // parent still shapes its layout params. When attachToParent is true the root is added by
        // hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_member_relegation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMemberRelegationBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        missingId: {
            // Checked first, so if both buttons are missing the error names rb_relegation_cancel.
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

            // Requires the layout's root to be a ConstraintLayout; another root type fails this
            // cast with ClassCastException.
            return new DialogMemberRelegationBinding((ConstraintLayout) rootView,
                    rbRelegationCancel, rbRelegationConfirm, tvContent, tvRelegationHint,
                    tvRelegationTitle);
        }
        // Only reached through a break, with id holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
