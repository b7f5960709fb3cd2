/*
 * Binds the hot sale category list item, a ConstraintLayout with a product image, a save money
 * container, current price, price postfix, original price and product name, to six typed fields.
 * inflate creates the row and passes it to bind. bind finds each child by id in declaration order
 * and throws with the first missing id's resource name, so every field in a returned binding is
 * non-null. Most field names are camel case forms of snake case ids, such as iv_product for
 * ivProduct, so searching the layout requires the id spelling.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemHotSaleCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RCImageView ivProduct;

  @NonNull
  public final LinearLayout llSaveMoney;

  @NonNull
  public final CustomBoldTextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentPricePostfix;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvProduct;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private ItemHotSaleCategoryListBinding(@NonNull ConstraintLayout root,
      @NonNull RCImageView ivProduct, @NonNull LinearLayout llSaveMoney,
      @NonNull CustomBoldTextView tvCurrentPrice, @NonNull TextView tvCurrentPricePostfix,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvProduct) {
    this.root = root;
    this.ivProduct = ivProduct;
    this.llSaveMoney = llSaveMoney;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPricePostfix = tvCurrentPricePostfix;
    this.tvOriginPrice = tvOriginPrice;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHotSaleCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSaleCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached because attaching would make the inflater return the parent, which bind
    // could not cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_hot_sale_category_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first id with no matching view, and ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ItemHotSaleCategoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_product;
      RCImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // llSaveMoney is the one id here already in camel case, so it matches its field name
      // exactly.
      id = R.id.llSaveMoney;
      LinearLayout llSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (llSaveMoney == null) {
        break missingId;
      }

      // tvCurrentPrice must be a CustomBoldTextView in the layout, since the lookup result is
      // assigned to that type.
      id = R.id.tv_current_price;
      CustomBoldTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_price_postfix;
      TextView tvCurrentPricePostfix = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPricePostfix == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ItemHotSaleCategoryListBinding((ConstraintLayout) rootView, ivProduct, llSaveMoney,
          tvCurrentPrice, tvCurrentPricePostfix, tvOriginPrice, tvProduct);
    }
    // On failure the message carries the full resource name, for example one ending in
    // ":id/tv_origin_price" if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
