/*
 * Holds one reference to each view on the order-success screen, so callers reach them as fields
 * instead of searching by id. An instance comes from inflate, which inflates
 * R.layout.activity_commit_order_success and passes the root to bind, or from calling bind
 * directly on a root that already exists. bind looks up thirty-five ids one after another and
 * fails on the first one it cannot find, so a returned binding always has every field set. After
 * that the object only hands out references; it never looks anything up again.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.ricky.loadinglayout.LoadingLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

/** Binds activity_commit_order_success to the views that its screen looks up by id. */
public final class ActivityCommitOrderSuccessBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout, so it is also the layout's top element;
     * callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the child that bind found under the id of the matching name; the
     * field is final and assigned once in the constructor, so it keeps pointing at that view for
     * the binding's lifetime.
     */
    @NonNull
    public final TextView btnOrderDetail;

    @NonNull
    public final TextView btnRecycle;

    @NonNull
    public final TextView btnGoPay;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final LinearLayout layoutDefaultButtons;

    @NonNull
    public final RecyclerView rvButtons;

    @NonNull
    public final TextView tvStatusTitle;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final LinearLayout layoutGovSubsidy;

    @NonNull
    public final TextView tvGovSubsidyTitle;

    @NonNull
    public final TextView tvGovSubsidyPrice;

    @NonNull
    public final LinearLayout layoutShopSubsidy;

    @NonNull
    public final TextView tvShopSubsidyTitle;

    @NonNull
    public final TextView tvShopSubsidyPrice;

    /**
     * Typed as plain View, like commitOrderBack, tvRightString and bgToolBar, so a caller needing
     * a subtype method has to cast it.
     */
    @NonNull
    public final View toolbarBackground;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View fakeStatusBar;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final FrameLayout trackContainer;

    @NonNull
    public final LinearLayout layoutDajiang;

    @NonNull
    public final LinearLayout layoutNormalOrder;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvDelivery;

    @NonNull
    public final TextView tvPayMethod;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvOrderPrice;

    /**
     * Not a view but a nested binding over the included layout, so the included layout's children
     * are reached through this object's own fields.
     */
    @NonNull
    public final LayoutCommitOrderRecommendBinding layoutRecommend;

    /**
     * Looked up by the snake_case id commit_order_back rather than a camelCase id, so renaming the
     * field alone does not change which view is bound.
     */
    @NonNull
    public final View commitOrderBack;

    /**
     * Bound to the id tv_right_string; despite the tv prefix it is typed View, not TextView.
     */
    @NonNull
    public final View tvRightString;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final View bgToolBar;

    /**
     * Takes every reference by position, and many neighbouring parameters share a type, so
     * swapping two TextView arguments in the call at the end of bind would compile but wire the
     * wrong views; the parameter order here and the argument order there must change together.
     */
    private ActivityCommitOrderSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOrderDetail, @NonNull TextView btnRecycle, @NonNull TextView btnGoPay, @NonNull RecyclerView rvRecommend, @NonNull LinearLayout layoutDefaultButtons, @NonNull RecyclerView rvButtons, @NonNull TextView tvStatusTitle, @NonNull TextView tvTips, @NonNull TextView tvToolbarTitle, @NonNull LinearLayout layoutGovSubsidy, @NonNull TextView tvGovSubsidyTitle, @NonNull TextView tvGovSubsidyPrice, @NonNull LinearLayout layoutShopSubsidy, @NonNull TextView tvShopSubsidyTitle, @NonNull TextView tvShopSubsidyPrice, @NonNull View toolbarBackground, @NonNull TextView tvSubTitle, @NonNull ImageView ivBack, @NonNull View fakeStatusBar, @NonNull LoadingLayout loadingLayout, @NonNull FrameLayout trackContainer, @NonNull LinearLayout layoutDajiang, @NonNull LinearLayout layoutNormalOrder, @NonNull TextView tvProductName, @NonNull TextView tvStoreName, @NonNull TextView tvDelivery, @NonNull TextView tvPayMethod, @NonNull TextView tvOrderId, @NonNull TextView tvOrderPrice, @NonNull LayoutCommitOrderRecommendBinding layoutRecommend, @NonNull View commitOrderBack, @NonNull View tvRightString, @NonNull NestedScrollView scrollView, @NonNull ImageView ivTop, @NonNull View bgToolBar) {
        this.rootView = rootView;
        this.btnOrderDetail = btnOrderDetail;
        this.btnRecycle = btnRecycle;
        this.btnGoPay = btnGoPay;
        this.rvRecommend = rvRecommend;
        this.layoutDefaultButtons = layoutDefaultButtons;
        this.rvButtons = rvButtons;
        this.tvStatusTitle = tvStatusTitle;
        this.tvTips = tvTips;
        this.tvToolbarTitle = tvToolbarTitle;
        this.layoutGovSubsidy = layoutGovSubsidy;
        this.tvGovSubsidyTitle = tvGovSubsidyTitle;
        this.tvGovSubsidyPrice = tvGovSubsidyPrice;
        this.layoutShopSubsidy = layoutShopSubsidy;
        this.tvShopSubsidyTitle = tvShopSubsidyTitle;
        this.tvShopSubsidyPrice = tvShopSubsidyPrice;
        this.toolbarBackground = toolbarBackground;
        this.tvSubTitle = tvSubTitle;
        this.ivBack = ivBack;
        this.fakeStatusBar = fakeStatusBar;
        this.loadingLayout = loadingLayout;
        this.trackContainer = trackContainer;
        this.layoutDajiang = layoutDajiang;
        this.layoutNormalOrder = layoutNormalOrder;
        this.tvProductName = tvProductName;
        this.tvStoreName = tvStoreName;
        this.tvDelivery = tvDelivery;
        this.tvPayMethod = tvPayMethod;
        this.tvOrderId = tvOrderId;
        this.tvOrderPrice = tvOrderPrice;
        this.layoutRecommend = layoutRecommend;
        this.commitOrderBack = commitOrderBack;
        this.tvRightString = tvRightString;
        this.scrollView = scrollView;
        this.ivTop = ivTop;
        this.bgToolBar = bgToolBar;
    }

    /**
     * Narrows the interface return type to LinearLayout, which is safe because bind has already
     * cast the root to that type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater ignores the root element's layout_ attributes, so the caller
     * must supply layout params when adding the root somewhere.
     */
    @NonNull
    public static ActivityCommitOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater, so the parent only supplies layout params for the root.
     * Attaching, if requested, is done by hand afterwards with addView. If attachToParent is true
     * while parent is null, the addView call throws a NullPointerException.
     */
    @NonNull
    public static ActivityCommitOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_commit_order_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run the same way whether or not the root was just attached.
        return bind(root);
    }

    /**
     * Accepts any root that contains these ids, for example a view inflated elsewhere; it throws
     * ClassCastException if the root is not a LinearLayout, and NullPointerException naming the
     * first id it cannot find.
     */
    @NonNull
    public static ActivityCommitOrderSuccessBinding bind(@NonNull View rootView) {
        // Always holds the id being looked up at that moment, so when a lookup breaks out of the
        // block it still names the view that was missing.
        int id;
        // Every failed lookup leaves this block through the label; only the final return inside it
        // produces a binding, so falling past the block always means an id was missing.
        missingId:
        {
            id = R.id.btnOrderDetail;
            TextView btnOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnOrderDetail == null) {
                break missingId;
            }

            id = R.id.btnRecycle;
            TextView btnRecycle = ViewBindings.findChildViewById(rootView, id);
            if (btnRecycle == null) {
                break missingId;
            }

            id = R.id.btnGoPay;
            TextView btnGoPay = ViewBindings.findChildViewById(rootView, id);
            if (btnGoPay == null) {
                break missingId;
            }

            id = R.id.rvRecommend;
            RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommend == null) {
                break missingId;
            }

            id = R.id.layoutDefaultButtons;
            LinearLayout layoutDefaultButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutDefaultButtons == null) {
                break missingId;
            }

            id = R.id.rvButtons;
            RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
            if (rvButtons == null) {
                break missingId;
            }

            id = R.id.tvStatusTitle;
            TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusTitle == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.layoutGovSubsidy;
            LinearLayout layoutGovSubsidy = ViewBindings.findChildViewById(rootView, id);
            if (layoutGovSubsidy == null) {
                break missingId;
            }

            id = R.id.tvGovSubsidyTitle;
            TextView tvGovSubsidyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGovSubsidyTitle == null) {
                break missingId;
            }

            id = R.id.tvGovSubsidyPrice;
            TextView tvGovSubsidyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGovSubsidyPrice == null) {
                break missingId;
            }

            id = R.id.layoutShopSubsidy;
            LinearLayout layoutShopSubsidy = ViewBindings.findChildViewById(rootView, id);
            if (layoutShopSubsidy == null) {
                break missingId;
            }

            id = R.id.tvShopSubsidyTitle;
            TextView tvShopSubsidyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShopSubsidyTitle == null) {
                break missingId;
            }

            id = R.id.tvShopSubsidyPrice;
            TextView tvShopSubsidyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvShopSubsidyPrice == null) {
                break missingId;
            }

            id = R.id.toolbarBackground;
            View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackground == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.fakeStatusBar;
            View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.trackContainer;
            FrameLayout trackContainer = ViewBindings.findChildViewById(rootView, id);
            if (trackContainer == null) {
                break missingId;
            }

            id = R.id.layoutDajiang;
            LinearLayout layoutDajiang = ViewBindings.findChildViewById(rootView, id);
            if (layoutDajiang == null) {
                break missingId;
            }

            id = R.id.layoutNormalOrder;
            LinearLayout layoutNormalOrder = ViewBindings.findChildViewById(rootView, id);
            if (layoutNormalOrder == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvStoreName;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tvDelivery;
            TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivery == null) {
                break missingId;
            }

            id = R.id.tvPayMethod;
            TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMethod == null) {
                break missingId;
            }

            id = R.id.tvOrderId;
            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tvOrderPrice;
            TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            // The include is first looked up as a plain View, so its absence is reported under the
            // layoutRecommend id like any other missing view.
            id = R.id.layoutRecommend;
            View layoutRecommendView = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecommendView == null) {
                break missingId;
            }
            // Binding the included layout happens before the remaining ids are checked, so an
            // exception from that nested bind propagates out ahead of any later missing-id error.
            LayoutCommitOrderRecommendBinding layoutRecommend = LayoutCommitOrderRecommendBinding.bind(layoutRecommendView);

            id = R.id.commit_order_back;
            View commitOrderBack = ViewBindings.findChildViewById(rootView, id);
            if (commitOrderBack == null) {
                break missingId;
            }

            id = R.id.tv_right_string;
            View tvRightString = ViewBindings.findChildViewById(rootView, id);
            if (tvRightString == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.bgToolBar;
            View bgToolBar = ViewBindings.findChildViewById(rootView, id);
            if (bgToolBar == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly. The cast is what
            // makes getRoot able to return a LinearLayout.
            return new ActivityCommitOrderSuccessBinding((LinearLayout) rootView, btnOrderDetail, btnRecycle, btnGoPay, rvRecommend, layoutDefaultButtons, rvButtons, tvStatusTitle, tvTips, tvToolbarTitle, layoutGovSubsidy, tvGovSubsidyTitle, tvGovSubsidyPrice, layoutShopSubsidy, tvShopSubsidyTitle, tvShopSubsidyPrice, toolbarBackground, tvSubTitle, ivBack, fakeStatusBar, loadingLayout, trackContainer, layoutDajiang, layoutNormalOrder, tvProductName, tvStoreName, tvDelivery, tvPayMethod, tvOrderId, tvOrderPrice, layoutRecommend, commitOrderBack, tvRightString, scrollView, ivTop, bgToolBar);
        }
        // The local variable shares the label's name, which Java allows because labels and
        // variables live in separate namespaces; getResourceName turns the numeric id into a
        // package:id/name form for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in an exception rather than a null return, so callers never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
