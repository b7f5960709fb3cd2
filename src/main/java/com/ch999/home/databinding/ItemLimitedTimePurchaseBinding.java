/*
 * Inflates or binds the item_limited_time_purchase layout and keeps typed references to a
 * background image, a title, three countdown labels and two product slots, each slot a frame, an
 * RCImageView and a RoundButton price. Unlike most item bindings in this package, the root is a
 * FrameLayout, so getRoot returns that type. Both inflate overloads lead to bind. bind checks
 * eleven IDs in order and throws a NullPointerException naming the first missing one before the
 * constructor stores anything.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.ch999.jiujibase.view.RoundButton;
import com.gcssloop.widget.RCImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

/**
 * Binding of item_limited_time_purchase: the limited-time purchase card of the waterfall.
 */
public final class ItemLimitedTimePurchaseBinding implements ViewBinding {
    /**
     * Typed as FrameLayout; bind casts the layout root to it, so changing the layout's top element
     * to another type breaks that cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final TextView tvTitle;

    /**
     * Hour, minute and second each have their own TextView, so a remaining time has to be split
     * and written to the three views one by one.
     */
    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvSecond;

    /**
     * Start of the first of exactly two product slots; the binding has no views for a third
     * product, so a list with more entries needs another card or a layout change.
     */
    @NonNull
    public final FrameLayout flPurchaseOne;

    /**
     * RCImageView comes from the gcssloop widget library; only the reference is kept here.
     */
    @NonNull
    public final RCImageView ivProductOne;

    /**
     * Price is shown on a RoundButton from the base library rather than a TextView, so text is set
     * on the button itself.
     */
    @NonNull
    public final RoundButton btnPriceOne;

    /**
     * Second slot, mirroring flPurchaseOne, ivProductOne and btnPriceOne with the Two IDs.
     */
    @NonNull
    public final FrameLayout flPurchaseTwo;

    @NonNull
    public final RCImageView ivProductTwo;

    @NonNull
    public final RoundButton btnPriceTwo;

    /**
     * Reached only from bind after all eleven lookups succeed, so none of the twelve stored
     * references is null.
     */
    private ItemLimitedTimePurchaseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground, @NonNull TextView tvTitle, @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull FrameLayout flPurchaseOne, @NonNull RCImageView ivProductOne, @NonNull RoundButton btnPriceOne, @NonNull FrameLayout flPurchaseTwo, @NonNull RCImageView ivProductTwo, @NonNull RoundButton btnPriceTwo) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.tvTitle = tvTitle;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.flPurchaseOne = flPurchaseOne;
        this.ivProductOne = ivProductOne;
        this.btnPriceOne = btnPriceOne;
        this.flPurchaseTwo = flPurchaseTwo;
        this.ivProductTwo = ivProductTwo;
        this.btnPriceTwo = btnPriceTwo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLimitedTimePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_* attributes are not applied until a
        // caller adds the view with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLimitedTimePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; addView below attaches the view and requires parent
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_limited_time_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order, ivBackground first and btnPriceTwo last; if, say,
     * flPurchaseTwo is absent, eight checks pass before the ninth throws with that name.
     */
    @NonNull
    public static ItemLimitedTimePurchaseBinding bind(@NonNull View rootView) {
        ImageView ivBackground = rootView.findViewById(R.id.ivBackground);
        if (ivBackground == null) {
            throw new NullPointerException("Missing required view with ID: ivBackground");
        }
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: tvTitle");
        }
        TextView tvHour = rootView.findViewById(R.id.tvHour);
        if (tvHour == null) {
            throw new NullPointerException("Missing required view with ID: tvHour");
        }
        TextView tvMinute = rootView.findViewById(R.id.tvMinute);
        if (tvMinute == null) {
            throw new NullPointerException("Missing required view with ID: tvMinute");
        }
        TextView tvSecond = rootView.findViewById(R.id.tvSecond);
        if (tvSecond == null) {
            throw new NullPointerException("Missing required view with ID: tvSecond");
        }
        FrameLayout flPurchaseOne = rootView.findViewById(R.id.flPurchaseOne);
        if (flPurchaseOne == null) {
            throw new NullPointerException("Missing required view with ID: flPurchaseOne");
        }
        RCImageView ivProductOne = rootView.findViewById(R.id.ivProductOne);
        if (ivProductOne == null) {
            throw new NullPointerException("Missing required view with ID: ivProductOne");
        }
        RoundButton btnPriceOne = rootView.findViewById(R.id.btnPriceOne);
        if (btnPriceOne == null) {
            throw new NullPointerException("Missing required view with ID: btnPriceOne");
        }
        FrameLayout flPurchaseTwo = rootView.findViewById(R.id.flPurchaseTwo);
        if (flPurchaseTwo == null) {
            throw new NullPointerException("Missing required view with ID: flPurchaseTwo");
        }
        RCImageView ivProductTwo = rootView.findViewById(R.id.ivProductTwo);
        if (ivProductTwo == null) {
            throw new NullPointerException("Missing required view with ID: ivProductTwo");
        }
        RoundButton btnPriceTwo = rootView.findViewById(R.id.btnPriceTwo);
        if (btnPriceTwo == null) {
            throw new NullPointerException("Missing required view with ID: btnPriceTwo");
        }
        // The cast to FrameLayout throws ClassCastException if the layout root is a different
        // type, even after every lookup passed.
        return new ItemLimitedTimePurchaseBinding((FrameLayout) rootView, ivBackground, tvTitle, tvHour, tvMinute, tvSecond, flPurchaseOne, ivProductOne, btnPriceOne, flPurchaseTwo, ivProductTwo, btnPriceTwo);
    }
}
