/*
 * Wraps one inflated layout_time_remain tree, holding three AppCompatTextView fields and one
 * TextView taken from it. inflate inflates without attaching, adds the root to the parent when
 * asked, then calls bind. bind resolves the four ids in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.payment.R;

/** Binds layout_time_remain to the views that its screen looks up by id. */
public final class LayoutTimeRemainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView hourPayTv;

    @NonNull
    public final AppCompatTextView minutesPayTv;

    @NonNull
    public final AppCompatTextView secondsPayTv;

    @NonNull
    public final TextView payTitleTv;

    /**
     * Reached only from bind, after all four lookups have succeeded.
     */
    private LayoutTimeRemainBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView hourPayTv, @NonNull AppCompatTextView minutesPayTv, @NonNull AppCompatTextView secondsPayTv, @NonNull TextView payTitleTv) {
        this.rootView = rootView;
        this.hourPayTv = hourPayTv;
        this.minutesPayTv = minutesPayTv;
        this.secondsPayTv = secondsPayTv;
        this.payTitleTv = payTitleTv;
    }

    /**
     * Narrows ViewBinding's View return type to the LinearLayout root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTimeRemainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling this with attachToParent true and a null parent fails at addView.
     */
    @NonNull
    public static LayoutTimeRemainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_time_remain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTimeRemainBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.hourPayTv;
            // findChildViewById is generic, so a view with this id that is not an
            // AppCompatTextView gives a ClassCastException here rather than null.
            AppCompatTextView hourPayTv = ViewBindings.findChildViewById(rootView, id);
            if (hourPayTv == null) {
                break missingId;
            }

            id = R.id.minutesPayTv;
            AppCompatTextView minutesPayTv = ViewBindings.findChildViewById(rootView, id);
            if (minutesPayTv == null) {
                break missingId;
            }

            id = R.id.secondsPayTv;
            AppCompatTextView secondsPayTv = ViewBindings.findChildViewById(rootView, id);
            if (secondsPayTv == null) {
                break missingId;
            }

            id = R.id.payTitleTv;
            TextView payTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (payTitleTv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast.
            return new LayoutTimeRemainBinding((LinearLayout) rootView, hourPayTv, minutesPayTv, secondsPayTv, payTitleTv);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
