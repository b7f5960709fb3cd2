/*
 * Binds the views of the item_product_package_chosen_item layout to typed fields: an RCImageView,
 * two text views and a check icon under a ConstraintLayout root. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each child by id in a fixed order, casts
 * it and passes all of them to the private constructor. A binding therefore exists only when every
 * child was found, so callers can use the public fields without null checks.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductPackageChosenItemBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot. bind casts the given view to ConstraintLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RCImageView accessoryDiagramIv;

  @NonNull
  public final AppCompatTextView accessoryNameTv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppCompatTextView productPriceTv;

  /**
   * Private, so bind is the only way to get an instance, and every view it receives has already
   * passed a null check.
   */
  private ItemProductPackageChosenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView accessoryDiagramIv, @NonNull AppCompatTextView accessoryNameTv,
      @NonNull ImageView ivCheck, @NonNull AppCompatTextView productPriceTv) {
    this.root = rootView;
    this.accessoryDiagramIv = accessoryDiagramIv;
    this.accessoryNameTv = accessoryNameTv;
    this.ivCheck = ivCheck;
    this.productPriceTv = productPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductPackageChosenItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.accessory_diagram_iv;
      RCImageView accessoryDiagramIv = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (accessoryDiagramIv == null) {
        break missingId;
      }

      id = R.id.accessory_name_tv;
      AppCompatTextView accessoryNameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (accessoryNameTv == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.product_price_tv;
      AppCompatTextView productPriceTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (productPriceTv == null) {
        break missingId;
      }

      return new ItemProductPackageChosenItemBinding((ConstraintLayout) rootView,
          accessoryDiagramIv, accessoryNameTv, ivCheck, productPriceTv);
    }
    // Reached only through a break, with id still holding the first id not found. For example, if
    // both accessory_name_tv and product_price_tv are absent, the message names accessory_name_tv,
    // because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemProductPackageChosenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPackageChosenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind runs on the layout root rather than the
    // parent. parent is still passed so the root gets layout params from it, and it must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_package_chosen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
