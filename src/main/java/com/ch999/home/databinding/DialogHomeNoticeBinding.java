/*
 * Binds the dialog_home_notice layout to typed fields, so callers reach its six child views
 * without their own id lookups. Either inflate overload builds the view tree from the layout and
 * passes it to bind, and a caller that already holds an inflated tree can call bind directly. bind
 * resolves the children by id in a fixed order and builds the holder only when every one is found;
 * otherwise it throws, naming the first missing id. All fields are final and set once in the
 * private constructor, so a holder stays tied to the single tree it was bound from.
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

import com.ch999.View.MaxHeightScrollView;
import com.ch999.home.R;
import com.ch999.jiujibase.view.CustomBoldTextView;

/**
 * 首页-公告弹窗
 */
public final class DialogHomeNoticeBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and returned by getRoot; its ConstraintLayout type
     * comes from the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgTop;

    @NonNull
    public final CustomBoldTextView btnCancel;

    @NonNull
    public final CustomBoldTextView btnOk;

    @NonNull
    public final MaxHeightScrollView scrollView;

    @NonNull
    public final TextView tipInfo;

    @NonNull
    public final CustomBoldTextView tvTitle;

    /**
     * Private, so instances come only from bind, which passes children it has already checked for
     * null.
     */
    private DialogHomeNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTop,
                                    @NonNull CustomBoldTextView btnCancel, @NonNull CustomBoldTextView btnOk, @NonNull MaxHeightScrollView scrollView,
                                    @NonNull TextView tipInfo, @NonNull CustomBoldTextView tvTitle) {
        this.rootView = rootView;
        this.bgTop = bgTop;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.scrollView = scrollView;
        this.tipInfo = tipInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params for the root
        // while the call still returns the root itself; with true it would return the parent, and
        // bind would search the wrong tree. If attachToParent is true, parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.dialog_home_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeNoticeBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        missingId:
        {
            // Lookups run in this order, so when several views are missing only the first,
            // starting with bgTop, is reported.
            id = R.id.bgTop;
            ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
            if (bgTop == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            CustomBoldTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            CustomBoldTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.scrollView;
            MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tip_info;
            TextView tipInfo = ViewBindings.findChildViewById(rootView, id);
            if (tipInfo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogHomeNoticeBinding((ConstraintLayout) rootView, bgTop, btnCancel, btnOk,
                    scrollView, tipInfo, tvTitle);
        }
        // id still holds the value that failed, and getResourceName turns it into readable
        // package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
