/*
 * Collects the seven children of the dialog_staff_reward_input layout into typed final fields
 * under a ConstraintLayout root. Inflation goes through bind, which resolves each child by id in a
 * fixed order and builds the instance only when all of them were found. Otherwise it throws a
 * NullPointerException carrying the first missing view's resource name. Callers use getRoot to
 * place or show the layout and the public fields to read or wire the inputs and buttons.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class DialogStaffRewardInputBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot as the ViewBinding contract requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final EditText etPayPrice;

    @NonNull
    public final RelativeLayout rlInput;

    @NonNull
    public final TextView tvPayDesc;

    @NonNull
    public final TextView tvPayHint;

    @NonNull
    public final TextView tvTitle;

    private DialogStaffRewardInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnPay, @NonNull EditText etPayPrice,
            @NonNull RelativeLayout rlInput, @NonNull TextView tvPayDesc,
            @NonNull TextView tvPayHint, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnPay = btnPay;
        this.etPayPrice = etPayPrice;
        this.rlInput = rlInput;
        this.tvPayDesc = tvPayDesc;
        this.tvPayHint = tvPayHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStaffRewardInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_* attributes are not applied until the
        // caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStaffRewardInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the layout's own root, so bind searches
        // the right tree even when a parent is given.
        View root = inflater.inflate(R.layout.dialog_staff_reward_input, parent, false);
        // parent is used on this branch, so it must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStaffRewardInputBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookup order decides what is reported. If et_pay_price is absent, the message names it
        // even when tv_pay_hint or tvTitle are absent too, since checking stops at the first null.
        // The ids mix underscore and camelCase names, as in btn_cancel and rlInput.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.et_pay_price;
            EditText etPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (etPayPrice == null) {
                break missingId;
            }

            id = R.id.rlInput;
            RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
            if (rlInput == null) {
                break missingId;
            }

            id = R.id.tv_pay_desc;
            TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPayDesc == null) {
                break missingId;
            }

            id = R.id.tv_pay_hint;
            TextView tvPayHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPayHint == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached after all seven lookups succeed. A root that is not a ConstraintLayout
            // fails here with ClassCastException instead of the missing-view error.
            return new DialogStaffRewardInputBinding((ConstraintLayout) rootView, btnCancel, btnPay,
                    etPayPrice, rlInput, tvPayDesc, tvPayHint, tvTitle);
        }
        // The message carries the full resource name, for example one ending in id/btn_pay, so the
        // absent element can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
