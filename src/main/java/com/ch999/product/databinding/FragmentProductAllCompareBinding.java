package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Holds the views of fragment_product_all_compare. It has the same view set as the comprehensive
 * compare binding, plus fixedHeaderLayout, tabList and productNumText.
 */
public final class FragmentProductAllCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView compareDiffImage;

  @NonNull
  public final ImageView vsImage;

  @NonNull
  public final LinearLayout fixedHeaderLayout;

  @NonNull
  public final ProductCompareRecyclerView fixedHeaderList;

  @NonNull
  public final RecyclerView paramsList;

  @NonNull
  public final ProductCompareRecyclerView productImageList;

  @NonNull
  public final ProductCompareRecyclerView productInfoList;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final TextView compareDiffText;

  @NonNull
  public final TextView productNumText;

  private FragmentProductAllCompareBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBar, @NonNull ImageView compareDiffImage,
      @NonNull ImageView vsImage, @NonNull LinearLayout fixedHeaderLayout,
      @NonNull ProductCompareRecyclerView fixedHeaderList, @NonNull RecyclerView paramsList,
      @NonNull ProductCompareRecyclerView productImageList,
      @NonNull ProductCompareRecyclerView productInfoList, @NonNull RecyclerView tabList,
      @NonNull TextView compareDiffText, @NonNull TextView productNumText) {
    this.root = root;
    this.appBar = appBar;
    this.compareDiffImage = compareDiffImage;
    this.vsImage = vsImage;
    this.fixedHeaderLayout = fixedHeaderLayout;
    this.fixedHeaderList = fixedHeaderList;
    this.paramsList = paramsList;
    this.productImageList = productImageList;
    this.productInfoList = productInfoList;
    this.tabList = tabList;
    this.compareDiffText = compareDiffText;
    this.productNumText = productNumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductAllCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps default layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductAllCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params. Attaching is done separately, so the
    // returned root is always the inflated view.
    View root = inflater.inflate(R.layout.fragment_product_all_compare, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductAllCompareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    // Each id is checked in turn, and the first one that finds no view leaves the block with id
    // still holding it. Renaming or removing a view in the layout makes bind fail here.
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

      id = R.id.llFixedHeader;
      LinearLayout fixedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedHeaderLayout == null) {
        break missingId;
      }

      id = R.id.rvFixedHeader;
      // Three of the lists use ProductCompareRecyclerView. The layout must declare that class for
      // these ids, or the assignment fails with a cast error.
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

      id = R.id.rvTab;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tvCompareDiff;
      TextView compareDiffText = ViewBindings.findChildViewById(rootView, id);
      if (compareDiffText == null) {
        break missingId;
      }

      id = R.id.tvProductNum;
      TextView productNumText = ViewBindings.findChildViewById(rootView, id);
      if (productNumText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new FragmentProductAllCompareBinding((ConstraintLayout) rootView, appBar,
          compareDiffImage, vsImage, fixedHeaderLayout, fixedHeaderList, paramsList,
          productImageList, productInfoList, tabList, compareDiffText, productNumText);
    }
    // Reports the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
