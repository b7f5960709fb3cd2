/*
 * Binds the fragmen_new_order_detail layout, whose root is a RelativeLayout, to fifteen typed
 * public fields plus the private rootView. The inflate overloads produce the root and pass it to
 * bind. bind resolves fourteen children by id one after another and takes the root field directly
 * from the root view itself. Any missing child aborts with a NullPointerException naming the first
 * absent id, so a returned binding has every field non-null. getRoot and the root field refer to
 * the same RelativeLayout object.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.order.R;
import com.dd.ShadowLayout;
import com.gcssloop.widget.RCImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class FragmenNewOrderDetailBinding implements ViewBinding {
    /**
     * Private copy of the root, returned by getRoot. It holds the same instance as the public root
     * field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RCImageView bgImgTop;

    @NonNull
    public final ShadowLayout btnUp;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Typed as plain View, so bind accepts any widget with this id and fails only if it is absent.
     */
    @NonNull
    public final View fakeStatusBar;

    @NonNull
    public final ImageView ivShowWindow;

    @NonNull
    public final LinearLayout layoutButtonItem;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final LinearLayout layoutLookMore;

    /**
     * Filled from the root view itself rather than a lookup, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Refresh header widget from the SmartRefreshLayout library, found by id like the other
     * children.
     */
    @NonNull
    public final ClassicsHeader refreshHeader;

    @NonNull
    public final RecyclerView rvOrderDetail;

    /**
     * SmartRefreshLayout container from the same library as refreshHeader. Both must be present
     * for bind to succeed.
     */
    @NonNull
    public final SmartRefreshLayout swipeLoadLayout;

    @NonNull
    public final CustomBoldTextView title;

    /**
     * Also a plain View, so only its presence is checked, not its class.
     */
    @NonNull
    public final View viewToolbarBg;

    private FragmenNewOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull RCImageView bgImgTop, @NonNull ShadowLayout btnUp,
            @NonNull ConstraintLayout contentLayout, @NonNull View fakeStatusBar,
            @NonNull ImageView ivShowWindow, @NonNull LinearLayout layoutButtonItem,
            @NonNull LinearLayout layoutButtons, @NonNull LinearLayout layoutLookMore,
            @NonNull RelativeLayout root, @NonNull ClassicsHeader refreshHeader,
            @NonNull RecyclerView rvOrderDetail, @NonNull SmartRefreshLayout swipeLoadLayout,
            @NonNull CustomBoldTextView title, @NonNull View viewToolbarBg) {
        this.rootView = rootView;
        this.back = back;
        this.bgImgTop = bgImgTop;
        this.btnUp = btnUp;
        this.contentLayout = contentLayout;
        this.fakeStatusBar = fakeStatusBar;
        this.ivShowWindow = ivShowWindow;
        this.layoutButtonItem = layoutButtonItem;
        this.layoutButtons = layoutButtons;
        this.layoutLookMore = layoutLookMore;
        this.root = root;
        this.refreshHeader = refreshHeader;
        this.rvOrderDetail = rvOrderDetail;
        this.swipeLoadLayout = swipeLoadLayout;
        this.title = title;
        this.viewToolbarBg = viewToolbarBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmenNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without parent layout params until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmenNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated RelativeLayout, not the parent, is what bind
        // receives.
        View root = inflater.inflate(R.layout.fragmen_new_order_detail, parent, false);
        // parent must be non-null on this branch, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmenNewOrderDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Fourteen lookups run from back to view_toolbar_bg. If both btn_up and title are absent,
        // the message names btn_up, since the block is left at the first null.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bg_img_top;
            RCImageView bgImgTop = ViewBindings.findChildViewById(rootView, id);
            if (bgImgTop == null) {
                break missingId;
            }

            id = R.id.btn_up;
            ShadowLayout btnUp = ViewBindings.findChildViewById(rootView, id);
            if (btnUp == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.fake_status_bar;
            // Any View subclass satisfies this assignment, so a changed widget type at
            // fake_status_bar still binds.
            View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.iv_show_window;
            ImageView ivShowWindow = ViewBindings.findChildViewById(rootView, id);
            if (ivShowWindow == null) {
                break missingId;
            }

            id = R.id.layout_button_item;
            LinearLayout layoutButtonItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtonItem == null) {
                break missingId;
            }

            id = R.id.layout_buttons;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.layout_look_more;
            LinearLayout layoutLookMore = ViewBindings.findChildViewById(rootView, id);
            if (layoutLookMore == null) {
                break missingId;
            }

            // Not looked up and no id is assigned. A root that is not a RelativeLayout throws
            // ClassCastException here rather than the missing-view error.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.refreshHeader;
            ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = R.id.rv_order_detail;
            RecyclerView rvOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderDetail == null) {
                break missingId;
            }

            id = R.id.swipe_load_layout;
            SmartRefreshLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLoadLayout == null) {
                break missingId;
            }

            id = R.id.title;
            CustomBoldTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_toolbar_bg;
            View viewToolbarBg = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbarBg == null) {
                break missingId;
            }

            // Casts the root again for the rootView field, so rootView and root hold the same
            // instance.
            return new FragmenNewOrderDetailBinding((RelativeLayout) rootView, back, bgImgTop,
                    btnUp, contentLayout, fakeStatusBar, ivShowWindow, layoutButtonItem,
                    layoutButtons, layoutLookMore, root, refreshHeader, rvOrderDetail,
                    swipeLoadLayout, title, viewToolbarBg);
        }
        // The full resource name, ending in something like id/rv_order_detail, identifies which
        // layout element is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
