/*
 * Binds the dialog_newcomers_prompt layout to ten typed child fields and its ConstraintLayout
 * root. Calls flow from either inflate overload into bind, or straight into bind for a tree
 * already inflated. bind walks the ten ids in a fixed order and calls the private constructor only
 * when every lookup is non-null; the first missing id stops the walk and is reported in a
 * NullPointerException with its resource name. Besides widgets, one field is a ConstraintLayout
 * Group, found by id like any child, which lets callers show or hide several views together. All
 * fields are final, so a holder stays tied to the single tree it was bound from.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

/**
 * 新人提示弹窗
 */
public final class DialogNewcomersPromptBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot; bind casts the root to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bgNewcomerIv;

    @NonNull
    public final AppCompatImageView closeBt;

    @NonNull
    public final AppCompatTextView getNewcomerBt;

    /**
     * A Group is a View child of the ConstraintLayout with its own id, and its visibility is
     * applied to the widgets it references, so it acts as one switch for that whole set.
     */
    @NonNull
    public final Group newcomerMoneyGroup;

    @NonNull
    public final AppCompatTextView newcomerReceivedTv;

    @NonNull
    public final AppCompatTextView newcomerTimeLimitTv;

    @NonNull
    public final AppCompatTextView newcomerTitleTv;

    @NonNull
    public final AppCompatTextView newcomerValueTv;

    @NonNull
    public final AppCompatTextView timeLimitTv;

    @NonNull
    public final AppCompatTextView unitTv;

    /**
     * Private, with the ten checked children passed in the same order bind finds them.
     */
    private DialogNewcomersPromptBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatImageView bgNewcomerIv, @NonNull AppCompatImageView closeBt,
                                         @NonNull AppCompatTextView getNewcomerBt, @NonNull Group newcomerMoneyGroup,
                                         @NonNull AppCompatTextView newcomerReceivedTv,
                                         @NonNull AppCompatTextView newcomerTimeLimitTv, @NonNull AppCompatTextView newcomerTitleTv,
                                         @NonNull AppCompatTextView newcomerValueTv, @NonNull AppCompatTextView timeLimitTv,
                                         @NonNull AppCompatTextView unitTv) {
        this.rootView = rootView;
        this.bgNewcomerIv = bgNewcomerIv;
        this.closeBt = closeBt;
        this.getNewcomerBt = getNewcomerBt;
        this.newcomerMoneyGroup = newcomerMoneyGroup;
        this.newcomerReceivedTv = newcomerReceivedTv;
        this.newcomerTimeLimitTv = newcomerTimeLimitTv;
        this.newcomerTitleTv = newcomerTitleTv;
        this.newcomerValueTv = newcomerValueTv;
        this.timeLimitTv = timeLimitTv;
        this.unitTv = unitTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewcomersPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewcomersPromptBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root rather than the parent, while
        // a given parent still supplies layout params. When attachToParent is true the root is
        // added here, and a null parent then throws from addView.
        View root = inflater.inflate(R.layout.dialog_newcomers_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewcomersPromptBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to report its resource name.
        int id;
        missingId:
        {
            // The walk starts here; when several views are missing, only the earliest in this
            // sequence, bg_newcomer_iv first, ends up in the error.
            id = R.id.bg_newcomer_iv;
            AppCompatImageView bgNewcomerIv = ViewBindings.findChildViewById(rootView, id);
            if (bgNewcomerIv == null) {
                break missingId;
            }

            id = R.id.close_bt;
            AppCompatImageView closeBt = ViewBindings.findChildViewById(rootView, id);
            if (closeBt == null) {
                break missingId;
            }

            id = R.id.get_newcomer_bt;
            AppCompatTextView getNewcomerBt = ViewBindings.findChildViewById(rootView, id);
            if (getNewcomerBt == null) {
                break missingId;
            }

            // findChildViewById returns the Group like any other descendant, so a layout without
            // this helper fails here.
            id = R.id.newcomer_money_group;
            Group newcomerMoneyGroup = ViewBindings.findChildViewById(rootView, id);
            if (newcomerMoneyGroup == null) {
                break missingId;
            }

            id = R.id.newcomer_received_tv;
            AppCompatTextView newcomerReceivedTv = ViewBindings.findChildViewById(rootView, id);
            if (newcomerReceivedTv == null) {
                break missingId;
            }

            id = R.id.newcomer_timeLimit_tv;
            AppCompatTextView newcomerTimeLimitTv = ViewBindings.findChildViewById(rootView, id);
            if (newcomerTimeLimitTv == null) {
                break missingId;
            }

            id = R.id.newcomer_title_tv;
            AppCompatTextView newcomerTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (newcomerTitleTv == null) {
                break missingId;
            }

            id = R.id.newcomer_value_tv;
            AppCompatTextView newcomerValueTv = ViewBindings.findChildViewById(rootView, id);
            if (newcomerValueTv == null) {
                break missingId;
            }

            id = R.id.time_limit_tv;
            AppCompatTextView timeLimitTv = ViewBindings.findChildViewById(rootView, id);
            if (timeLimitTv == null) {
                break missingId;
            }

            id = R.id.unit_tv;
            AppCompatTextView unitTv = ViewBindings.findChildViewById(rootView, id);
            if (unitTv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, which the Group also
            // needs to act on its referenced views.
            return new DialogNewcomersPromptBinding((ConstraintLayout) rootView, bgNewcomerIv,
                    closeBt, getNewcomerBt, newcomerMoneyGroup, newcomerReceivedTv,
                    newcomerTimeLimitTv, newcomerTitleTv, newcomerValueTv, timeLimitTv, unitTv);
        }
        // id still holds the failed lookup, and getResourceName gives package:type/name text for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
