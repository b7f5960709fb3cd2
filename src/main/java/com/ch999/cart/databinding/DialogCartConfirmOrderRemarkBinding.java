/*
 * Gives the order-remark dialog's two buttons, the remark text field and the count text as fields.
 * It follows the same path as the other bindings: inflate inflates
 * dialog_cart_confirm_order_remark and calls bind, and bind checks each of the four ids in order
 * and throws on the first one that is missing.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

/** Binds dialog_cart_confirm_order_remark to the views that its screen looks up by id. */
public final class DialogCartConfirmOrderRemarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    /**
     * Stays an EditText, not a TextView, so callers can read and edit the remark through it.
     */
    @NonNull
    public final EditText etRemark;

    @NonNull
    public final TextView tvCount;

    private DialogCartConfirmOrderRemarkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull EditText etRemark, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etRemark = etRemark;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCartConfirmOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true with a null parent throws at addView; passing false leaves adding the root to
     * the caller.
     */
    @NonNull
    public static DialogCartConfirmOrderRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_cart_confirm_order_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCartConfirmOrderRemarkBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so the error below names the first one that was
        // absent.
        int id;
        missingId:
        {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.etRemark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed to bind is not a
            // LinearLayout.
            return new DialogCartConfirmOrderRemarkBinding((LinearLayout) rootView, btnCancel, btnConfirm, etRemark, tvCount);
        }
        // Reached only after a break from the block above; it converts the id to its resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
