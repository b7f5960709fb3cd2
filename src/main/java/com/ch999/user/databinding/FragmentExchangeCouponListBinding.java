/*
 * Binds the fragment_exchange_coupon_list layout, whose root is a LinearLayout, and exposes five
 * required descendants: a LinearLayout, a LoadingLayout, a SmartRefreshLayout, the RecyclerView
 * rv_coupon_list and a RoundButton. inflate inflates the layout and calls bind, which looks the
 * five ids up in order. It then either builds the immutable holder or throws a
 * NullPointerException naming the first missing id.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentExchangeCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomLinks;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final RoundButton tvTip;

  private FragmentExchangeCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomLinks, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCouponList,
      @NonNull RoundButton tvTip) {
    this.rootView = rootView;
    this.llBottomLinks = llBottomLinks;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.rvCouponList = rvCouponList;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams at inflation. Attaching is manual so the returned view
    // stays the layout root, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_exchange_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeCouponListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that lookup, skipping
    // construction and reaching the throw below.
    missingId: {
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

      // Example: if the four earlier views exist but tvTip does not, id is R.id.tvTip when the
      // block exits, so the message names tvTip.
      id = R.id.tvTip;
      RoundButton tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new FragmentExchangeCouponListBinding((LinearLayout) rootView, llBottomLinks,
          loadingLayout, refreshLayout, rvCouponList, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
