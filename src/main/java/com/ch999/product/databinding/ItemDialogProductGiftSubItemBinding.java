/*
 * Binds the gift sub item layout, a ConstraintLayout holding a check icon, a product image, a tag
 * image, and count and name texts, to five typed fields. Instances come from inflate, which hands
 * the new root to bind, or from bind called on a view the caller already has. bind checks the ids
 * in the order ivCheck, ivProduct, ivSVipTag, tvCount, tvName and throws at the first one that is
 * absent, so a returned binding has every field set.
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
import com.gcssloop.widget.RCImageView;

public final class ItemDialogProductGiftSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RCImageView ivProduct;

  @NonNull
  public final ImageView ivSVipTag;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that construction only happens after bind has found all five views.
   */
  private ItemDialogProductGiftSubItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivCheck, @NonNull RCImageView ivProduct, @NonNull ImageView ivSVipTag,
      @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.root = root;
    this.ivCheck = ivCheck;
    this.ivProduct = ivProduct;
    this.ivSVipTag = ivSVipTag;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDialogProductGiftSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogProductGiftSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the ConstraintLayout row rather than the parent;
    // passing the parent still gives the row matching layout params.
    View root = inflater.inflate(R.layout.item_dialog_product_gift_sub_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, and ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static ItemDialogProductGiftSubItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // With ivCheck and ivProduct present but ivSVipTag absent, the block is left with id set to
      // R.id.ivSVipTag, and tvCount and tvName are never looked up.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      RCImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivSVipTag;
      ImageView ivSVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSVipTag == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ItemDialogProductGiftSubItemBinding((ConstraintLayout) rootView, ivCheck, ivProduct,
          ivSVipTag, tvCount, tvName);
    }
    // The resource name is resolved only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
