/*
 * Holds direct references to the views of the spring countdown layout: one ImageView, one
 * RelativeLayout and eight TextViews. The inflate overloads build the tree from
 * R.layout.layout_spring_count_down and hand its root to bind, which looks up all ten children by
 * id in order. The private constructor runs only after every lookup has found a view, so each
 * public field is non-null. The first missing child stops the lookups and produces a
 * NullPointerException carrying that view's resource name.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

/**
 * Spring Festival Countdown Binding
 * 春节倒计时布局绑定类
 */
public final class LayoutSpringCountDownBinding implements ViewBinding {

    /**
     * The FrameLayout passed to bind and returned by getRoot. It is the layout's top view, not a
     * child looked up by id.
     */
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final RelativeLayout llHoliday;

    @NonNull
    public final TextView tvDayDecade;

    @NonNull
    public final TextView tvDayUnit;

    @NonNull
    public final TextView tvHourDecade;

    @NonNull
    public final TextView tvHourUnit;

    @NonNull
    public final TextView tvMinDecade;

    @NonNull
    public final TextView tvMinUnit;

    @NonNull
    public final TextView tvSecDecade;

    @NonNull
    public final TextView tvSecUnit;

    /**
     * Only bind calls this, and only with views it has already checked for null.
     */
    private LayoutSpringCountDownBinding(@NonNull FrameLayout rootView,
                                         @NonNull ImageView imgBg,
                                         @NonNull RelativeLayout llHoliday,
                                         @NonNull TextView tvDayDecade,
                                         @NonNull TextView tvDayUnit,
                                         @NonNull TextView tvHourDecade,
                                         @NonNull TextView tvHourUnit,
                                         @NonNull TextView tvMinDecade,
                                         @NonNull TextView tvMinUnit,
                                         @NonNull TextView tvSecDecade,
                                         @NonNull TextView tvSecUnit) {
        this.rootLayout = rootView;
        this.imgBg = imgBg;
        this.llHoliday = llHoliday;
        this.tvDayDecade = tvDayDecade;
        this.tvDayUnit = tvDayUnit;
        this.tvHourDecade = tvHourDecade;
        this.tvHourUnit = tvHourUnit;
        this.tvMinDecade = tvMinDecade;
        this.tvMinUnit = tvMinUnit;
        this.tvSecDecade = tvSecDecade;
        this.tvSecUnit = tvSecUnit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutSpringCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must place the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpringCountDownBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true, because LayoutInflater.inflate would
        // otherwise return parent, while bind needs the countdown layout's own root.
        View root = inflater.inflate(R.layout.layout_spring_count_down, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpringCountDownBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path below can report which id failed.
        int id;
        // A null lookup breaks out of this block, bypassing the return and reaching the throw.
        missingId:
        {
            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.ll_holiday;
            RelativeLayout llHoliday = ViewBindings.findChildViewById(rootView, id);
            if (llHoliday == null) {
                break missingId;
            }

            id = R.id.tv_day_decade;
            TextView tvDayDecade = ViewBindings.findChildViewById(rootView, id);
            if (tvDayDecade == null) {
                break missingId;
            }

            id = R.id.tv_day_unit;
            TextView tvDayUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDayUnit == null) {
                break missingId;
            }

            id = R.id.tv_hour_decade;
            TextView tvHourDecade = ViewBindings.findChildViewById(rootView, id);
            if (tvHourDecade == null) {
                break missingId;
            }

            id = R.id.tv_hour_unit;
            TextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvHourUnit == null) {
                break missingId;
            }

            id = R.id.tv_min_decade;
            TextView tvMinDecade = ViewBindings.findChildViewById(rootView, id);
            if (tvMinDecade == null) {
                break missingId;
            }

            id = R.id.tv_min_unit;
            TextView tvMinUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvMinUnit == null) {
                break missingId;
            }

            id = R.id.tv_sec_decade;
            TextView tvSecDecade = ViewBindings.findChildViewById(rootView, id);
            if (tvSecDecade == null) {
                break missingId;
            }

            id = R.id.tv_sec_unit;
            TextView tvSecUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSecUnit == null) {
                break missingId;
            }

            // The cast requires the bound root to be a FrameLayout; any other type throws
            // ClassCastException here.
            return new LayoutSpringCountDownBinding((FrameLayout) rootView, imgBg, llHoliday,
                    tvDayDecade, tvDayUnit, tvHourDecade, tvHourUnit, tvMinDecade, tvMinUnit,
                    tvSecDecade, tvSecUnit);
        }
        // getResourceName turns the numeric id into package:id/entry form. A missing tv_sec_unit,
        // for example, yields a message ending in id/tv_sec_unit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
