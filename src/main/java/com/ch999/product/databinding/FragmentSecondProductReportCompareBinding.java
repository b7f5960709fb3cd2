package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.ch999.product.compare.view.widget.ProductCompareRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of fragment_second_product_report_compare; all fields are required and non-null
 * once bind returns.
 */
public final class FragmentSecondProductReportCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivCompareDiff;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final ProductCompareRecyclerView rvFixedHeader;

  @NonNull
  public final RecyclerView rvParams;

  @NonNull
  public final ProductCompareRecyclerView rvProductImage;

  @NonNull
  public final ProductCompareRecyclerView rvProductInfo;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvCompareDiff;

  private FragmentSecondProductReportCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivCompareDiff, @NonNull ImageView ivVs,
      @NonNull ProductCompareRecyclerView rvFixedHeader, @NonNull RecyclerView rvParams,
      @NonNull ProductCompareRecyclerView rvProductImage,
      @NonNull ProductCompareRecyclerView rvProductInfo, @NonNull RecyclerView rvTab,
      @NonNull TextView tvCompareDiff) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivCompareDiff = ivCompareDiff;
    this.ivVs = ivVs;
    this.rvFixedHeader = rvFixedHeader;
    this.rvParams = rvParams;
    this.rvProductImage = rvProductImage;
    this.rvProductInfo = rvProductInfo;
    this.rvTab = rvTab;
    this.tvCompareDiff = tvCompareDiff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondProductReportCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondProductReportCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's root rather than the parent it was
    // added to.
    View root = inflater.inflate(R.layout.fragment_second_product_report_compare, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a failed lookup leaves that view's ID ready for the error
   * message.
   */
  @NonNull
  public static FragmentSecondProductReportCompareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block means a required view is absent; the method then throws instead
    // of returning.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivCompareDiff;
      ImageView ivCompareDiff = ViewBindings.findChildViewById(rootView, id);
      if (ivCompareDiff == null) {
        break missingId;
      }

      id = R.id.ivVs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      // rvFixedHeader, rvProductImage and rvProductInfo are looked up as
      // ProductCompareRecyclerView, so the layout must declare that type for these IDs.
      id = R.id.rvFixedHeader;
      ProductCompareRecyclerView rvFixedHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvFixedHeader == null) {
        break missingId;
      }

      id = R.id.rvParams;
      RecyclerView rvParams = ViewBindings.findChildViewById(rootView, id);
      if (rvParams == null) {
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

      id = R.id.tvCompareDiff;
      TextView tvCompareDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareDiff == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root element in the layout fails with
      // ClassCastException.
      return new FragmentSecondProductReportCompareBinding((ConstraintLayout) rootView, appBarLayout,
          ivCompareDiff, ivVs, rvFixedHeader, rvParams, rvProductImage, rvProductInfo, rvTab,
          tvCompareDiff);
    }
    // The resource name shows which ID was missing, e.g. in the package:id/name form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
