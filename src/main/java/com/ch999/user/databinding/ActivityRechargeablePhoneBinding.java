/*
 * Holds references to the nine views of the rechargeable-phone screen and to the view model they
 * are bound to. The constructor fixes the views once. The view model sits in a field that
 * subclasses fill through setViewModel, and any caller can read it back through getViewModel.
 */
package com.ch999.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.viewmodel.RechargeablePhoneViewModel;

/**
 * Data binding base of activity_rechargeable_phone.xml: its views, and the view model that the
 * generated subclass binds them to.
 */
public abstract class ActivityRechargeablePhoneBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView amountPayableTv;

    @NonNull
    public final View bottomBg;

    @NonNull
    public final RecyclerView callingFeeRecycler;

    @NonNull
    public final AppCompatEditText firstTextInput;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final TextImageView secondTextView;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final MDToolbar toolbar;

    @NonNull
    public final View topBg;

    @Bindable
    protected RechargeablePhoneViewModel mViewModel;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding first, as Java
     * requires, then stores each view. Because every view field is final, these references never
     * change after construction.
     */
    protected ActivityRechargeablePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView amountPayableTv, View bottomBg, RecyclerView callingFeeRecycler,
            AppCompatEditText firstTextInput, AppCompatTextView labelView, TextImageView secondTextView,
            AppCompatButton submitButton, MDToolbar toolbar, View topBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountPayableTv = amountPayableTv;
        this.bottomBg = bottomBg;
        this.callingFeeRecycler = callingFeeRecycler;
        this.firstTextInput = firstTextInput;
        this.labelView = labelView;
        this.secondTextView = secondTextView;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.topBg = topBg;
    }

    /**
     * Abstract here, so each concrete subclass decides how a model is stored and pushed to the
     * views. A null model is allowed.
     */
    public abstract void setViewModel(@Nullable RechargeablePhoneViewModel viewModel);

    /**
     * Returns whatever mViewModel holds, which is null before any model has been set.
     */
    @Nullable
    public RechargeablePhoneViewModel getViewModel() {
        return mViewModel;
    }
}
