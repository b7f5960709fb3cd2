/*
 * Binds item_product_recommended_package to a holder exposing its root LinearLayout, an ImageView
 * and three TextViews. inflate creates the tree and passes it through bind, which searches for
 * ivPackage, tvPackageName, tvGoodsCount and tvTag in turn under the root. It stops at the first
 * absent one and throws with its resource name, so a returned holder always has all four views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_product_recommended_package.
 */
public final class ItemProductRecommendedPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvTag;

  /**
   * Private and fed only by bind, so all five references are non-null for the holder's lifetime;
   * the fields are final and never reassigned.
   */
  private ItemProductRecommendedPackageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPackage, @NonNull TextView tvPackageName, @NonNull TextView tvGoodsCount, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivPackage = ivPackage;
    this.tvPackageName = tvPackageName;
    this.tvGoodsCount = tvGoodsCount;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRecommendedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRecommendedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_recommended_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRecommendedPackageBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when the block is left by break it names the view
    // that was not found; rootView is cast only on the success path.
    int id;
    missingId: {
      id = R.id.ivPackage;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvGoodsCount;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemProductRecommendedPackageBinding((LinearLayout) rootView, ivPackage, tvPackageName, tvGoodsCount, tvTag);
    }
    // For a tree lacking only tvGoodsCount, the first two lookups succeed, id ends as
    // R.id.tvGoodsCount, and tvTag is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
