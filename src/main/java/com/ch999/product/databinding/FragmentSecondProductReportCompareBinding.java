/*
 * Holds typed references to the nine required child views of
 * R.layout.fragment_second_product_report_compare, whose root is a LinearLayout. The inflate
 * overloads inflate that layout and pass the result to bind. bind finds each child by ID, stops at
 * the first absent one and throws a NullPointerException naming it; otherwise it builds the
 * binding through the private constructor. Three children share the ProductCompareRecyclerView
 * type and two are plain RecyclerViews, each exposed as a separate final field.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;
import com.ch999.product.compare.view.widget.ProductCompareRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for R.layout.fragment_second_product_report_compare.
 */
public final class FragmentSecondProductReportCompareBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final ImageView ivCompareDiff;

  @NonNull
  public final TextView tvCompareDiff;

  @NonNull
  public final ProductCompareRecyclerView rvFixedHeader;

  @NonNull
  public final ProductCompareRecyclerView rvProductImage;

  @NonNull
  public final ProductCompareRecyclerView rvProductInfo;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RecyclerView rvParams;

  private FragmentSecondProductReportCompareBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivVs, @NonNull ImageView ivCompareDiff, @NonNull TextView tvCompareDiff, @NonNull ProductCompareRecyclerView rvFixedHeader, @NonNull ProductCompareRecyclerView rvProductImage, @NonNull ProductCompareRecyclerView rvProductInfo, @NonNull RecyclerView rvTab, @NonNull RecyclerView rvParams) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivVs = ivVs;
    this.ivCompareDiff = ivCompareDiff;
    this.tvCompareDiff = tvCompareDiff;
    this.rvFixedHeader = rvFixedHeader;
    this.rvProductImage = rvProductImage;
    this.rvProductInfo = rvProductInfo;
    this.rvTab = rvTab;
    this.rvParams = rvParams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondProductReportCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondProductReportCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the call returns the layout root itself, which
    // bind needs. A given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_second_product_report_compare, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondProductReportCompareBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Lookups run in the same order as the fields. The first miss skips the return and falls
    // through to the error below, so later IDs are never checked.
    missingId: {
      id = R.id.appBarLayout;
      // The generic result is assigned to AppBarLayout without a check. A view of another class
      // under this ID therefore surfaces as ClassCastException, not as a missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivVs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.ivCompareDiff;
      ImageView ivCompareDiff = ViewBindings.findChildViewById(rootView, id);
      if (ivCompareDiff == null) {
        break missingId;
      }

      id = R.id.tvCompareDiff;
      TextView tvCompareDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareDiff == null) {
        break missingId;
      }

      id = R.id.rvFixedHeader;
      ProductCompareRecyclerView rvFixedHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvFixedHeader == null) {
        break missingId;
      }

      id = R.id.rvProductImage;
      ProductCompareRecyclerView rvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImage == null) {
        break missingId;
      }

      id = R.id.rvProductInfo;
      ProductCompareRecyclerView rvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvProductInfo == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.rvParams;
      RecyclerView rvParams = ViewBindings.findChildViewById(rootView, id);
      if (rvParams == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws, even though every
      // child was found.
      return new FragmentSecondProductReportCompareBinding((LinearLayout) rootView, appBarLayout, ivVs, ivCompareDiff, tvCompareDiff, rvFixedHeader, rvProductImage, rvProductInfo, rvTab, rvParams);
    }
    // Turns the numeric ID into its resource name. For example, a missing rvParams is reported
    // with a message ending in id/rvParams.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
