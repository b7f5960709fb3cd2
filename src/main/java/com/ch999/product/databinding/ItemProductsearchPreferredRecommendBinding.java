/*
 * Holds the five child views of the item_productsearch_preferred_recommend layout, whose root must
 * be a ConstraintLayout: two RCImageViews, two text views and a RoundButton. Either inflate
 * overload inflates the layout and hands its root to bind. bind resolves each child by id in order
 * and calls the private constructor only when all are found, otherwise throwing with the first
 * absent id. All public fields are therefore non-null and fixed once the holder exists.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductsearchPreferredRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An RCImageView bound from R.id.img; productImageMark below uses the same class, so both layout
   * elements must declare it.
   */
  @NonNull
  public final RCImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RCImageView productImageMark;

  /**
   * The layout element with id tv_product_status must be a RoundButton for the assignment in bind
   * to succeed.
   */
  @NonNull
  public final RoundButton statusButton;

  private ItemProductsearchPreferredRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView image, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull RCImageView productImageMark, @NonNull RoundButton statusButton) {
    this.rootView = rootView;
    this.image = image;
    this.nameText = nameText;
    this.priceText = priceText;
    this.productImageMark = productImageMark;
    this.statusButton = statusButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsearchPreferredRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsearchPreferredRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root. The parent, when given,
    // only supplies layout params until addView below, which requires it to be non-null.
    View root = inflater.inflate(R.layout.item_productsearch_preferred_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsearchPreferredRecommendBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.img;
      // Checks run in this order; if img and price are both absent, img is reported.
      RCImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.product_image_mark;
      RCImageView productImageMark = ViewBindings.findChildViewById(rootView, id);
      if (productImageMark == null) {
        break missingId;
      }

      id = R.id.tv_product_status;
      RoundButton statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another root class throws ClassCastException.
      return new ItemProductsearchPreferredRecommendBinding((ConstraintLayout) rootView, image,
          nameText, priceText, productImageMark, statusButton);
    }
    // The id left in id at the break is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
