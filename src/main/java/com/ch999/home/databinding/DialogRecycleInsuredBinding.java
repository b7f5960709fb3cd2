/*
 * Binds the dialog_recycle_insured layout to eight typed child fields and its root. inflate
 * creates the tree from the layout and hands it to bind, and bind also accepts a tree inflated
 * elsewhere. bind looks up the children by id in a fixed order and builds the holder only when all
 * eight are present; otherwise it throws, naming the first missing id. Fields are final and set
 * once in the private constructor.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.ch999.jiujibase.view.CustomBoldTextView;

/**
 * 回收保价弹窗
 */
public final class DialogRecycleInsuredBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final ImageView bgOk;

    @NonNull
    public final ImageView bgTitle;

    /**
     * Plain View type, so any widget under btnDivider is accepted and only View methods are
     * available.
     */
    @NonNull
    public final View btnDivider;

    @NonNull
    public final TextView btnOk;

    /**
     * Standard platform ScrollView; the layout can give it only one direct child, a rule
     * ScrollView enforces.
     */
    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final CustomBoldTextView tvTitle;

    /**
     * Private, so that every instance comes from bind with non-null children in bind's order.
     */
    private DialogRecycleInsuredBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
            @NonNull ImageView bgOk, @NonNull ImageView bgTitle, @NonNull View btnDivider,
            @NonNull TextView btnOk, @NonNull ScrollView svContent, @NonNull TextView tvContent,
            @NonNull CustomBoldTextView tvTitle) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.bgOk = bgOk;
        this.bgTitle = bgTitle;
        this.btnDivider = btnDivider;
        this.btnOk = btnOk;
        this.svContent = svContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecycleInsuredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecycleInsuredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the layout root, not the parent, which is what
        // bind needs; the parent only contributes layout params. attachToParent true with a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.dialog_recycle_insured, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecycleInsuredBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        missingId: {
            // First in the fixed lookup order; if bgImage and later views are all missing, the
            // error names bgImage.
            id = R.id.bgImage;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.bgOk;
            ImageView bgOk = ViewBindings.findChildViewById(rootView, id);
            if (bgOk == null) {
                break missingId;
            }

            id = R.id.bgTitle;
            ImageView bgTitle = ViewBindings.findChildViewById(rootView, id);
            if (bgTitle == null) {
                break missingId;
            }

            id = R.id.btnDivider;
            View btnDivider = ViewBindings.findChildViewById(rootView, id);
            if (btnDivider == null) {
                break missingId;
            }

            id = R.id.btnOk;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.svContent;
            ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All eight lookups succeeded; the cast needs the layout root to be a ConstraintLayout
            // and throws ClassCastException otherwise.
            return new DialogRecycleInsuredBinding((ConstraintLayout) rootView, bgImage, bgOk,
                    bgTitle, btnDivider, btnOk, svContent, tvContent, tvTitle);
        }
        // Reached only via break, so id holds the lookup that returned null and the message names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
