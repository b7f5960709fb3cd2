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
 * Holds the views of fragment_product_comprehensive_compare. It shares ids such as appBarLayout
 * and rvParams with the all-compare layout, so both bindings can look up views by the same names.
 */
public final class FragmentProductComprehensiveCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView compareDiffImage;

  @NonNull
  public final ImageView vsImage;

  @NonNull
  public final ProductCompareRecyclerView fixedHeaderList;

  @NonNull
  public final RecyclerView paramsList;

  @NonNull
  public final ProductCompareRecyclerView productImageList;

  @NonNull
  public final ProductCompareRecyclerView productInfoList;

  @NonNull
  public final TextView compareDiffText;

  private FragmentProductComprehensiveCompareBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBar, @NonNull ImageView compareDiffImage,
      @NonNull ImageView vsImage, @NonNull ProductCompareRecyclerView fixedHeaderList,
      @NonNull RecyclerView paramsList, @NonNull ProductCompareRecyclerView productImageList,
      @NonNull ProductCompareRecyclerView productInfoList, @NonNull TextView compareDiffText) {
    this.root = root;
    this.appBar = appBar;
    this.compareDiffImage = compareDiffImage;
    this.vsImage = vsImage;
    this.fixedHeaderList = fixedHeaderList;
    this.paramsList = paramsList;
    this.productImageList = productImageList;
    this.productInfoList = productInfoList;
    this.compareDiffText = compareDiffText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductComprehensiveCompareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductComprehensiveCompareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step, so the root is
    // what gets returned.
    View root = inflater.inflate(R.layout.fragment_product_comprehensive_compare, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductComprehensiveCompareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    // Lookups stop at the first missing id, which is then named in the exception. Views after it
    // are not checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ivCompareDiff;
      ImageView compareDiffImage = ViewBindings.findChildViewById(rootView, id);
      if (compareDiffImage == null) {
        break missingId;
      }

      id = R.id.ivVs;
      ImageView vsImage = ViewBindings.findChildViewById(rootView, id);
      if (vsImage == null) {
        break missingId;
      }

      id = R.id.rvFixedHeader;
      // These ids must be ProductCompareRecyclerView in the layout; a plain RecyclerView there
      // fails with a cast error.
      ProductCompareRecyclerView fixedHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (fixedHeaderList == null) {
        break missingId;
      }

      id = R.id.rvParams;
      RecyclerView paramsList = ViewBindings.findChildViewById(rootView, id);
      if (paramsList == null) {
        break missingId;
      }

      id = R.id.rvProductImage;
      ProductCompareRecyclerView productImageList = ViewBindings.findChildViewById(rootView, id);
      if (productImageList == null) {
        break missingId;
      }

      id = R.id.rvProductInfo;
      ProductCompareRecyclerView productInfoList = ViewBindings.findChildViewById(rootView, id);
      if (productInfoList == null) {
        break missingId;
      }

      id = R.id.tvCompareDiff;
      TextView compareDiffText = ViewBindings.findChildViewById(rootView, id);
      if (compareDiffText == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws on the cast.
      return new FragmentProductComprehensiveCompareBinding((ConstraintLayout) rootView, appBar,
          compareDiffImage, vsImage, fixedHeaderList, paramsList, productImageList, productInfoList,
          compareDiffText);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
