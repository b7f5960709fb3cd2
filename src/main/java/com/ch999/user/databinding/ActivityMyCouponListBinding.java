/*
 * Holds the views of the activity_my_coupon_list layout on a LinearLayout root. These are a title
 * bar with a back image and an add-coupon control, a LoadingLayout, a TabLayout with a divider,
 * and a ViewPager2. The two inflate overloads inflate that layout and pass it to bind. bind
 * resolves the required IDs one at a time and throws a NullPointerException naming the first
 * missing one, so a returned binding never has a null field. getRoot and containerLayout give the
 * same root object.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.user.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyCouponListBinding implements ViewBinding {
    /**
     * Filled from the same cast of rootView as containerLayout, so getRoot() and containerLayout
     * are one object.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * A LinearLayout although its ID is btn_add_coupon. Clicks or children must be handled as on a
     * layout, not a Button.
     */
    @NonNull
    public final LinearLayout addCouponLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final LoadingLayout loadingLayout;
    /**
     * Not found by ID. It is rootView cast to LinearLayout, stored here in addition to the private
     * root.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Bound from the tabLineDivider ID as a plain View.
     */
    @NonNull
    public final View tabLineDivider;
    @NonNull
    public final CustomBoldTextView titleText;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * bind passes the root twice, as rootLayout and again as containerLayout.
     */
    private ActivityMyCouponListBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout addCouponLayout,
                                        @NonNull ImageView backImage, @NonNull LinearLayout titleLayout,
                                        @NonNull LoadingLayout loadingLayout, @NonNull LinearLayout containerLayout,
                                        @NonNull TabLayout tabLayout, @NonNull View tabLineDivider,
                                        @NonNull CustomBoldTextView titleText, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.addCouponLayout = addCouponLayout;
        this.backImage = backImage;
        this.titleLayout = titleLayout;
        this.loadingLayout = loadingLayout;
        this.containerLayout = containerLayout;
        this.tabLayout = tabLayout;
        this.tabLineDivider = tabLineDivider;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMyCouponListBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a failed check leaves the failing ID in id for the message
        // built after the nested ifs.
        int id = R.id.btn_add_coupon;
        LinearLayout addCouponLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (addCouponLayout != null) {
            id = R.id.iv_back;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImage != null) {
                id = R.id.ll_title;
                LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (titleLayout != null) {
                    id = R.id.loading_layout;
                    LoadingLayout loadingLayout = (LoadingLayout) ViewBindings.findChildViewById(rootView, id);
                    if (loadingLayout != null) {
                        // Cast here because findChildViewById searches only descendants. This does
                        // not change id. A root of another type throws ClassCastException after
                        // the first four lookups have succeeded.
                        LinearLayout containerLayout = (LinearLayout) rootView;
                        id = R.id.tab_layout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                        if (tabLayout != null) {
                            // If tab_layout was found but tabLineDivider is missing, the chain
                            // stops here and the message ends in "<package>:id/tabLineDivider".
                            id = R.id.tabLineDivider;
                            View tabLineDivider = (View) ViewBindings.findChildViewById(rootView, id);
                            if (tabLineDivider != null) {
                                id = R.id.tv_title;
                                CustomBoldTextView titleText = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = R.id.view_pager;
                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                    if (viewPager != null) {
                                        // Reached only after all eight lookups returned views.
                                        // containerLayout fills both the root and the
                                        // containerLayout field.
                                        return new ActivityMyCouponListBinding(containerLayout, addCouponLayout,
                                                backImage, titleLayout, loadingLayout, containerLayout, tabLayout,
                                                tabLineDivider, titleText, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The layout is inflated unattached and added to parent only on request. parent must be
        // non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_my_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
