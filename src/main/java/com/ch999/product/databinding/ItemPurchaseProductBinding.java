/*
 * Binds the item_purchase_product layout to typed fields: a ConstraintLayout with a check mark
 * image, a rounded product image, and price and name texts. The root is also exposed under a
 * second field. inflate attaches the view if asked and then hands it to bind. bind resolves the
 * four children in order and throws on the first one missing, so a returned binding always has
 * every field set.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemPurchaseProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final RCImageView productImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productNameText;

  private ItemPurchaseProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productLayout, @NonNull ImageView checkImage,
      @NonNull RCImageView productImage, @NonNull TextView priceText,
      @NonNull TextView productNameText) {
    this.rootView = rootView;
    this.productLayout = productLayout;
    this.checkImage = checkImage;
    this.productImage = productImage;
    this.priceText = priceText;
    this.productNameText = productNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; the view is detached until the
    // addView below.
    View root = inflater.inflate(R.layout.item_purchase_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseProductBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as productLayout.
    ConstraintLayout productLayout = (ConstraintLayout) rootView;
    // The root cast above runs before any lookup, so a root that isn't a ConstraintLayout fails
    // with ClassCastException before any children are searched.
    int id;
    missingId: {
      // Lookups run ivCheck, ivProduct, tvPrice, tvProName in that order. If ivProduct is missing,
      // id stays at R.id.ivProduct and the two text views are never searched.
      id = R.id.ivCheck;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      RCImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvProName;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      // rootView and productLayout are passed the same object, so changes made through either
      // field affect the one root view.
      return new ItemPurchaseProductBinding((ConstraintLayout) rootView, productLayout, checkImage,
          productImage, priceText, productNameText);
    }
    // Builds the message from the failed id's resource name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
