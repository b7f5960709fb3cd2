/*
 * Wraps the dialog_wuliulogs layout, whose root is a LinearLayout, exposing five children as typed
 * final fields. The inflate overloads produce the root and pass it to bind. bind resolves each
 * child by id in order and constructs the binding only when none is missing, otherwise it throws a
 * NullPointerException with the first missing id's name. getRoot returns the same LinearLayout
 * that bind received.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;

public final class DialogWuliulogsBinding implements ViewBinding {
    /**
     * Private root view, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so the element with id btn_cancel must be a TextView or subclass, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final RoundButton btnOk;

    @NonNull
    public final LinearLayout layoutBtn;

    @NonNull
    public final RecyclerView rvMsgs;

    @NonNull
    public final CustomBoldTextView tvTitle;

    private DialogWuliulogsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull RoundButton btnOk, @NonNull LinearLayout layoutBtn,
            @NonNull RecyclerView rvMsgs, @NonNull CustomBoldTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.layoutBtn = layoutBtn;
        this.rvMsgs = rvMsgs;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWuliulogsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root carries no parent layout params until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWuliulogsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is returned to bind.
        View root = inflater.inflate(R.layout.dialog_wuliulogs, parent, false);
        // A non-null parent is needed when attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWuliulogsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks run from btn_cancel to tv_title. With both btn_ok and rv_msgs absent, only btn_ok
        // is reported.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            RoundButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.layout_btn;
            LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtn == null) {
                break missingId;
            }

            id = R.id.rv_msgs;
            RecyclerView rvMsgs = ViewBindings.findChildViewById(rootView, id);
            if (rvMsgs == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All five children were found. The root must be a LinearLayout for this cast to
            // succeed.
            return new DialogWuliulogsBinding((LinearLayout) rootView, btnCancel, btnOk, layoutBtn,
                    rvMsgs, tvTitle);
        }
        // Builds the message from the full package:id/entry name of the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
