/*
 * Gives typed access to the views of the fragment_order_state layout. inflate creates the layout,
 * optionally attaches it, and passes its root to bind. bind looks up fourteen required child views
 * by id in a fixed order and builds an instance only when every one is found. The first absent id
 * ends the search and is reported in a NullPointerException. An instance holds final references to
 * those views and the root, which must be a FrameLayout because bind casts it.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.lib.map.widget.PririlixMapView;
import com.ch999.order.R;

public final class FragmentOrderStateBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts it to FrameLayout, so a
   * layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backBlackIv;

  @NonNull
  public final AppCompatImageView backBt;

  @NonNull
  public final ImageView btnUp;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView customerBlackIv;

  /**
   * Despite its name this field holds an AppCompatImageView, and bind requires the view with id
   * customer_service_tv to be one.
   */
  @NonNull
  public final AppCompatImageView customerServiceTv;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final PririlixMapView mpvOrderState;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvOrderDetail;

  @NonNull
  public final CustomBoldTextView titleTv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View topBgV;

  /**
   * Private, so instances come only from bind, after each argument has been checked non-null; it
   * only stores references.
   */
  private FragmentOrderStateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backBlackIv, @NonNull AppCompatImageView backBt,
      @NonNull ImageView btnUp, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppCompatImageView customerBlackIv, @NonNull AppCompatImageView customerServiceTv,
      @NonNull View fakeStatusBar, @NonNull FrameLayout infoLayout,
      @NonNull PririlixMapView mpvOrderState, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvOrderDetail, @NonNull CustomBoldTextView titleTv,
      @NonNull ConstraintLayout toolbar, @NonNull View topBgV) {
    this.rootView = rootView;
    this.backBlackIv = backBlackIv;
    this.backBt = backBt;
    this.btnUp = btnUp;
    this.coordinatorLayout = coordinatorLayout;
    this.customerBlackIv = customerBlackIv;
    this.customerServiceTv = customerServiceTv;
    this.fakeStatusBar = fakeStatusBar;
    this.infoLayout = infoLayout;
    this.mpvOrderState = mpvOrderState;
    this.nestedScrollView = nestedScrollView;
    this.rvOrderDetail = rvOrderDetail;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topBgV = topBgV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and is not
   * attached.
   */
  @NonNull
  public static FragmentOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it; attaching separately below keeps bind receiving the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_order_state, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_black_iv;
      // findChildViewById is generic, so the cast happens at this assignment; a view with this id
      // but another type throws ClassCastException instead of the missing-view message.
      AppCompatImageView backBlackIv = ViewBindings.findChildViewById(rootView, id);
      if (backBlackIv == null) {
        break missingId;
      }

      id = R.id.back_bt;
      AppCompatImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageView btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.customer_black_iv;
      AppCompatImageView customerBlackIv = ViewBindings.findChildViewById(rootView, id);
      if (customerBlackIv == null) {
        break missingId;
      }

      id = R.id.customer_service_tv;
      AppCompatImageView customerServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceTv == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.info_layout;
      FrameLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // If both mpv_orderstate and toolbar are absent, the break here leaves id at
      // R.id.mpv_orderstate, so only that name is reported.
      id = R.id.mpv_orderstate;
      PririlixMapView mpvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (mpvOrderState == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_order_detail;
      RecyclerView rvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      id = R.id.title_tv;
      CustomBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_bg_v;
      View topBgV = ViewBindings.findChildViewById(rootView, id);
      if (topBgV == null) {
        break missingId;
      }

      return new FragmentOrderStateBinding((FrameLayout) rootView, backBlackIv, backBt, btnUp,
          coordinatorLayout, customerBlackIv, customerServiceTv, fakeStatusBar, infoLayout,
          mpvOrderState, nestedScrollView, rvOrderDetail, titleTv, toolbar, topBgV);
    }
    // getResourceName gives the full package:type/entry name of the id stored before the break,
    // for example ending in id/back_bt when back_bt was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
