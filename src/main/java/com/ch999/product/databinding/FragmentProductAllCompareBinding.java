/*
 * Gives typed access to the eight required views of R.layout.fragment_product_all_compare: two
 * TextViews, an ImageView, three ProductCompareRecyclerView lists and two plain RecyclerViews
 * under a LinearLayout root. Callers get an instance from inflate or bind; inflate only inflates
 * and then defers to bind. bind checks every view in declaration order and throws on the first
 * missing id. All fields are final and non-null once construction succeeds.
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

/**
 * Binding for R.layout.fragment_product_all_compare.
 */
public final class FragmentProductAllCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productNumText;

  @NonNull
  public final ImageView ivCompareDiff;

  @NonNull
  public final TextView tvCompareDiff;

  /**
   * This and the next two fields are typed ProductCompareRecyclerView; if the layout puts another
   * view class under one of these ids, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProductCompareRecyclerView rvFixedHeader;

  @NonNull
  public final ProductCompareRecyclerView rvProductImage;

  @NonNull
  public final ProductCompareRecyclerView rvProductInfo;

  /**
   * tabList and rvParams are plain RecyclerViews, so any RecyclerView subclass under these ids is
   * accepted.
   */
  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final RecyclerView rvParams;

  private FragmentProductAllCompareBinding(@NonNull LinearLayout rootView, @NonNull TextView productNumText, @NonNull ImageView ivCompareDiff, @NonNull TextView tvCompareDiff, @NonNull ProductCompareRecyclerView rvFixedHeader, @NonNull ProductCompareRecyclerView rvProductImage, @NonNull ProductCompareRecyclerView rvProductInfo, @NonNull RecyclerView tabList, @NonNull RecyclerView rvParams) {
    this.rootView = rootView;
    this.productNumText = productNumText;
    this.ivCompareDiff = ivCompareDiff;
    this.tvCompareDiff = tvCompareDiff;
    this.rvFixedHeader = rvFixedHeader;
    this.rvProductImage = rvProductImage;
    this.rvProductInfo = rvProductInfo;
    this.tabList = tabList;
    this.rvParams = rvParams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductAllCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductAllCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches with addView afterwards; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_all_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductAllCompareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before the lookup so that, after a break, id names exactly the
      // view that was not found; a layout lacking only rvProductImage passes the first four checks
      // and reports rvProductImage.
      id = R.id.productNumText;
      TextView productNumText = ViewBindings.findChildViewById(rootView, id);
      if (productNumText == null) {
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

      id = R.id.tabList;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.rvParams;
      RecyclerView rvParams = ViewBindings.findChildViewById(rootView, id);
      if (rvParams == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's root LinearLayout; any other view type throws
      // ClassCastException here.
      return new FragmentProductAllCompareBinding((LinearLayout) rootView, productNumText, ivCompareDiff, tvCompareDiff, rvFixedHeader, rvProductImage, rvProductInfo, tabList, rvParams);
    }
    // Only reached via a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
