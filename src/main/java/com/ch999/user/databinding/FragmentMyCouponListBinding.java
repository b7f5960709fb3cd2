/*
 * Binds the fragment_my_coupon_list layout to ten typed child-view fields plus its
 * ConstraintLayout root. The inflate overloads create the view tree and delegate to bind, which
 * resolves each child by id in a fixed order and builds the binding only if all were found.
 * Otherwise it throws a NullPointerException naming the first id that could not be resolved, so
 * callers never receive a partly filled binding.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMoreTab;

  @NonNull
  public final RecyclerView dialogFilterTabs;

  @NonNull
  public final LinearLayout filterDialog;

  @NonNull
  public final RecyclerView floatTabList;

  /**
   * A ConstraintLayout found by id inside the tree, separate from rootView, which is the layout's
   * top-level view.
   */
  @NonNull
  public final ConstraintLayout layoutTopFilter;

  @NonNull
  public final LinearLayout llBottomLinks;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final View viewDialogBottom;

  /**
   * Private, so the only way to obtain a binding is through bind, which guarantees none of these
   * arguments is null.
   */
  private FragmentMyCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMoreTab, @NonNull RecyclerView dialogFilterTabs,
      @NonNull LinearLayout filterDialog, @NonNull RecyclerView floatTabList,
      @NonNull ConstraintLayout layoutTopFilter, @NonNull LinearLayout llBottomLinks,
      @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCouponList, @NonNull View viewDialogBottom) {
    this.rootView = rootView;
    this.btnMoreTab = btnMoreTab;
    this.dialogFilterTabs = dialogFilterTabs;
    this.filterDialog = filterDialog;
    this.floatTabList = floatTabList;
    this.layoutTopFilter = layoutTopFilter;
    this.llBottomLinks = llBottomLinks;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.rvCouponList = rvCouponList;
    this.viewDialogBottom = viewDialogBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent only shapes the root's layout
    // params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_my_coupon_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Any break leaves this block with id set to the lookup that just failed; falling through to
    // the end never happens because the block ends in a return.
    missingId: {
      // XML ids are snake_case while fields are camelCase, so btn_more_tab fills btnMoreTab;
      // renaming an id in the layout must be matched here.
      id = R.id.btn_more_tab;
      ImageView btnMoreTab = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreTab == null) {
        break missingId;
      }

      id = R.id.dialog_filter_tabs;
      RecyclerView dialogFilterTabs = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterTabs == null) {
        break missingId;
      }

      id = R.id.filter_dialog;
      LinearLayout filterDialog = ViewBindings.findChildViewById(rootView, id);
      if (filterDialog == null) {
        break missingId;
      }

      id = R.id.float_tab_list;
      RecyclerView floatTabList = ViewBindings.findChildViewById(rootView, id);
      if (floatTabList == null) {
        break missingId;
      }

      id = R.id.layout_top_filter;
      ConstraintLayout layoutTopFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopFilter == null) {
        break missingId;
      }

      id = R.id.ll_bottom_links;
      LinearLayout llBottomLinks = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLinks == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_coupon_list;
      RecyclerView rvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponList == null) {
        break missingId;
      }

      id = R.id.view_dialog_bottom;
      View viewDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogBottom == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the passed root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new FragmentMyCouponListBinding((ConstraintLayout) rootView, btnMoreTab,
          dialogFilterTabs, filterDialog, floatTabList, layoutTopFilter, llBottomLinks, loadingLayout,
          refreshLayout, rvCouponList, viewDialogBottom);
    }
    // Example: with both float_tab_list and rv_coupon_list absent, lookups stop at float_tab_list,
    // so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
