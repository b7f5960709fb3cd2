/*
 * Binds the item_recommend_package_product layout, a ConstraintLayout holding a rounded product
 * image and a RoundButton, to typed fields. Both inflate overloads funnel into bind. bind searches
 * for the two children in order and either returns a complete binding or throws, naming the first
 * missing one.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemRecommendPackageProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView productImage;

  @NonNull
  public final RoundButton backgroundButton;

  private ItemRecommendPackageProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView productImage, @NonNull RoundButton backgroundButton) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.backgroundButton = backgroundButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendPackageProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPackageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so the view gets no parent layout
    // params and stays detached.
    View root = inflater.inflate(R.layout.item_recommend_package_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPackageProductBinding bind(@NonNull View rootView) {
    int id;
    // If ivProduct is missing, the break happens with id at R.id.ivProduct and rbBg is never
    // looked up. If only rbBg is missing, id is R.id.rbBg.
    missingId: {
      id = R.id.ivProduct;
      RCImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.rbBg;
      RoundButton backgroundButton = ViewBindings.findChildViewById(rootView, id);
      if (backgroundButton == null) {
        break missingId;
      }

      // The root cast comes last, after both lookups succeed; a root that isn't a ConstraintLayout
      // throws ClassCastException.
      return new ItemRecommendPackageProductBinding((ConstraintLayout) rootView, productImage,
          backgroundButton);
    }
    // Resolves the failed id to its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
