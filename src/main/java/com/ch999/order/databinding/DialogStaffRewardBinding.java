/*
 * Binds the views of the dialog_staff_reward layout into one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up nine children by id in a fixed order and passes
 * them all to the private constructor, so a returned instance holds every one of them. A missing
 * child stops construction with a NullPointerException that names the first absent id. getRoot
 * returns the ConstraintLayout that was bound.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;

public final class DialogStaffRewardBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which satisfies the ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final RoundButton btnCommit;

    @NonNull
    public final LinearLayout llRewardCount;

    @NonNull
    public final LinearLayout llUserAvatars;

    @NonNull
    public final RecyclerView rvRewards;

    @NonNull
    public final TextView tvIntegralCount;

    @NonNull
    public final TextImageView tvRewardCount;

    @NonNull
    public final TextView tvRewardTitle;

    @NonNull
    public final CustomBoldTextView tvTitle;

    private DialogStaffRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
            @NonNull RoundButton btnCommit, @NonNull LinearLayout llRewardCount,
            @NonNull LinearLayout llUserAvatars, @NonNull RecyclerView rvRewards,
            @NonNull TextView tvIntegralCount, @NonNull TextImageView tvRewardCount,
            @NonNull TextView tvRewardTitle, @NonNull CustomBoldTextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnCommit = btnCommit;
        this.llRewardCount = llRewardCount;
        this.llUserAvatars = llUserAvatars;
        this.rvRewards = rvRewards;
        this.tvIntegralCount = tvIntegralCount;
        this.tvRewardCount = tvRewardCount;
        this.tvRewardTitle = tvRewardTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStaffRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout's own layout_* attributes on the root,
        // and the caller must add the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStaffRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false here, so the parent only supplies layout params and
        // inflate returns the layout's own root rather than the parent. That root is what bind
        // expects, and attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_staff_reward, parent, false);
        // The parent is dereferenced on this branch, so a non-null parent is required whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStaffRewardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Views are checked in field order, and each id is stored before its lookup. If btnCommit
        // and tvTitle are both absent, only btnCommit is reported, because the block is left at
        // the first null.
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnCommit;
            RoundButton btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.llRewardCount;
            LinearLayout llRewardCount = ViewBindings.findChildViewById(rootView, id);
            if (llRewardCount == null) {
                break missingId;
            }

            id = R.id.llUserAvatars;
            LinearLayout llUserAvatars = ViewBindings.findChildViewById(rootView, id);
            if (llUserAvatars == null) {
                break missingId;
            }

            id = R.id.rvRewards;
            RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
            if (rvRewards == null) {
                break missingId;
            }

            id = R.id.tvIntegralCount;
            TextView tvIntegralCount = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralCount == null) {
                break missingId;
            }

            id = R.id.tvRewardCount;
            TextImageView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardCount == null) {
                break missingId;
            }

            id = R.id.tvRewardTitle;
            TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new DialogStaffRewardBinding((ConstraintLayout) rootView, btnClose, btnCommit,
                    llRewardCount, llUserAvatars, rvRewards, tvIntegralCount, tvRewardCount,
                    tvRewardTitle, tvTitle);
        }
        // getResourceName yields the full package:type/entry name, so the message ends in
        // something like id/btnClose rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
