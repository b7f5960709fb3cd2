/*
 * Holds direct references to the views of the home search bar layout, so callers reach each child
 * without doing their own lookups. Both inflate overloads build the view tree from
 * R.layout.layout_home_search_bar and pass its root to bind. bind looks up all seventeen required
 * children by id in a fixed order. It calls the private constructor only when every lookup
 * succeeds, so each public field is non-null for the life of the binding. The first missing child
 * ends the lookups and raises a NullPointerException naming that view's resource.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.ch999.jiujibase.view.TextImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Home Search Bar Binding
 * 首页搜索栏布局绑定类
 */
public final class LayoutHomeSearchBarBinding implements ViewBinding {

    /**
     * This is the view handed to bind, not one of its descendants. getRoot returns it, and bind
     * requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout btnHomeSignIn;

    @NonNull
    public final ConstraintLayout clHomeSearch;

    @NonNull
    public final ImageView icHomeSignIn;

    @NonNull
    public final ImageView ivHomeSearch;

    @NonNull
    public final ImageView ivHomeTopActivity;

    @NonNull
    public final ImageView ivHomeTopLocation;

    @NonNull
    public final LinearLayout llArea;

    @NonNull
    public final LinearLayout llHomeArea;

    @NonNull
    public final LinearLayout llHomeScan;

    @NonNull
    public final FrameLayout llSearch;

    @NonNull
    public final LinearLayout llSearchArea;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextImageView tvArea;

    @NonNull
    public final TextView tvHomeSignIn;

    @NonNull
    public final TextView tvSearchArea;

    @NonNull
    public final TextView tvShopDistance;

    @NonNull
    public final ViewFlipper vfSearch;

    /**
     * Private so that bind is the only way to build an instance. bind reaches this only after
     * every view has passed its null check.
     */
    private LayoutHomeSearchBarBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull LinearLayout btnHomeSignIn,
                                       @NonNull ConstraintLayout clHomeSearch,
                                       @NonNull ImageView icHomeSignIn,
                                       @NonNull ImageView ivHomeSearch,
                                       @NonNull ImageView ivHomeTopActivity,
                                       @NonNull ImageView ivHomeTopLocation,
                                       @NonNull LinearLayout llArea,
                                       @NonNull LinearLayout llHomeArea,
                                       @NonNull LinearLayout llHomeScan,
                                       @NonNull FrameLayout llSearch,
                                       @NonNull LinearLayout llSearchArea,
                                       @NonNull TabLayout tabLayout,
                                       @NonNull TextImageView tvArea,
                                       @NonNull TextView tvHomeSignIn,
                                       @NonNull TextView tvSearchArea,
                                       @NonNull TextView tvShopDistance,
                                       @NonNull ViewFlipper vfSearch) {
        this.rootLayout = rootView;
        this.btnHomeSignIn = btnHomeSignIn;
        this.clHomeSearch = clHomeSearch;
        this.icHomeSignIn = icHomeSignIn;
        this.ivHomeSearch = ivHomeSearch;
        this.ivHomeTopActivity = ivHomeTopActivity;
        this.ivHomeTopLocation = ivHomeTopLocation;
        this.llArea = llArea;
        this.llHomeArea = llHomeArea;
        this.llHomeScan = llHomeScan;
        this.llSearch = llSearch;
        this.llSearchArea = llSearchArea;
        this.tabLayout = tabLayout;
        this.tvArea = tvArea;
        this.tvHomeSignIn = tvHomeSignIn;
        this.tvSearchArea = tvSearchArea;
        this.tvShopDistance = tvShopDistance;
        this.vfSearch = vfSearch;
    }

    /**
     * When inflate ran without attaching, the caller must add this root to a parent or screen
     * itself before the child views are shown.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent, so the XML root's layout attributes have no parent to build
     * LayoutParams from, and the view comes back detached.
     */
    @NonNull
    public static LayoutHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater.inflate returns the parent, not
        // the new view, when it attaches. Inflating detached keeps root as the layout's own top
        // view for bind, and the addView below does any attaching.
        View root = inflater.inflate(R.layout.layout_home_search_bar, parent, false);
        // A caller passing true must also pass a non-null parent, since addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so with attachToParent true the returned fields point at
        // views already inside parent.
        return bind(root);
    }

    @NonNull
    public static LayoutHomeSearchBarBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        // Any failed lookup breaks out of this labelled block, which skips the return and falls
        // through to the exception below.
        missingId:
        {
            id = R.id.btn_home_sign_in;
            // findChildViewById searches below rootView for a view with this id and yields null if
            // none has it.
            LinearLayout btnHomeSignIn = ViewBindings.findChildViewById(rootView, id);
            if (btnHomeSignIn == null) {
                break missingId;
            }

            id = R.id.cl_home_search;
            ConstraintLayout clHomeSearch = ViewBindings.findChildViewById(rootView, id);
            if (clHomeSearch == null) {
                break missingId;
            }

            id = R.id.ic_home_sign_in;
            ImageView icHomeSignIn = ViewBindings.findChildViewById(rootView, id);
            if (icHomeSignIn == null) {
                break missingId;
            }

            id = R.id.iv_home_search;
            ImageView ivHomeSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeSearch == null) {
                break missingId;
            }

            id = R.id.iv_home_top_activity;
            ImageView ivHomeTopActivity = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeTopActivity == null) {
                break missingId;
            }

            id = R.id.iv_home_top_location;
            ImageView ivHomeTopLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeTopLocation == null) {
                break missingId;
            }

            id = R.id.ll_area;
            LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
            if (llArea == null) {
                break missingId;
            }

            id = R.id.ll_home_area;
            LinearLayout llHomeArea = ViewBindings.findChildViewById(rootView, id);
            if (llHomeArea == null) {
                break missingId;
            }

            id = R.id.ll_home_scan;
            LinearLayout llHomeScan = ViewBindings.findChildViewById(rootView, id);
            if (llHomeScan == null) {
                break missingId;
            }

            id = R.id.llSearch;
            FrameLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_search_area;
            LinearLayout llSearchArea = ViewBindings.findChildViewById(rootView, id);
            if (llSearchArea == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextImageView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_home_sign_in;
            TextView tvHomeSignIn = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeSignIn == null) {
                break missingId;
            }

            id = R.id.tv_search_area;
            TextView tvSearchArea = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchArea == null) {
                break missingId;
            }

            id = R.id.tv_shop_distance;
            TextView tvShopDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvShopDistance == null) {
                break missingId;
            }

            id = R.id.vf_search;
            ViewFlipper vfSearch = ViewBindings.findChildViewById(rootView, id);
            if (vfSearch == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned a view. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutHomeSearchBarBinding((ConstraintLayout) rootView, btnHomeSignIn,
                    clHomeSearch, icHomeSignIn, ivHomeSearch, ivHomeTopActivity,
                    ivHomeTopLocation, llArea, llHomeArea, llHomeScan, llSearch, llSearchArea,
                    tabLayout, tvArea, tvHomeSignIn, tvSearchArea, tvShopDistance, vfSearch);
        }
        // Converts the numeric id into a readable name of the form package:id/entry for the
        // message. For example, a missing tab_layout ends the message with id/tab_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
