/*
 * Gives typed access to a CheckBox, three AppCompatTextViews and an RCImageView under the
 * ConstraintLayout root of item_recommended_product. inflate produces the tree and passes its root
 * to bind, which checks all five IDs and either returns a binding whose fields are all non-null or
 * throws naming the first missing ID.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.gcssloop.widget.RCImageView;

public final class ItemRecommendedProductBinding implements ViewBinding {
  /**
   * Exposed via getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox accessorySelectionCb;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final AppCompatTextView productNameTv;

  @NonNull
  public final AppCompatTextView productPriceTv;

  @NonNull
  public final RCImageView recommendIc;

  /**
   * Reached only from bind, after each reference passed its null check.
   */
  private ItemRecommendedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox accessorySelectionCb, @NonNull AppCompatTextView descTv,
      @NonNull AppCompatTextView productNameTv, @NonNull AppCompatTextView productPriceTv,
      @NonNull RCImageView recommendIc) {
    this.rootView = rootView;
    this.accessorySelectionCb = accessorySelectionCb;
    this.descTv = descTv;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.recommendIc = recommendIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no LayoutParams; a container adding it later supplies defaults.
   */
  @NonNull
  public static ItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent because the root is added with parent.addView.
   */
  @NonNull
  public static ItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields parent-fitting LayoutParams while returning the
    // layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_recommended_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if accessory_selection_cb and any later ID are both missing, the error
      // names accessory_selection_cb.
      id = R.id.accessory_selection_cb;
      CheckBox accessorySelectionCb = ViewBindings.findChildViewById(rootView, id);
      if (accessorySelectionCb == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      AppCompatTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.product_price_tv;
      AppCompatTextView productPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTv == null) {
        break missingId;
      }

      id = R.id.recommend_ic;
      RCImageView recommendIc = ViewBindings.findChildViewById(rootView, id);
      if (recommendIc == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout fails this cast with ClassCastException.
      return new ItemRecommendedProductBinding((ConstraintLayout) rootView, accessorySelectionCb,
          descTv, productNameTv, productPriceTv, recommendIc);
    }
    // Only reached through a break, so id is the missing ID, rendered as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
