/*
 * Holds typed references to the root LinearLayout of the dialog_purchase_package layout and to its
 * three child views: a title text, a frame for the main product and a package list. Both inflate
 * overloads create the view tree and hand its root to bind, which resolves each child by id and
 * builds the holder through the private constructor. bind can also be called on a tree inflated
 * elsewhere. An instance exists only when all three children were found, so none of its fields is
 * null.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.DrawableTextView;
import com.ch999.product.R;

public final class DialogPurchasePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final DrawableTextView dialogTitleTv;

  @NonNull
  public final FrameLayout flMainProduct;

  @NonNull
  public final RecyclerView rvPackages;

  private DialogPurchasePackageBinding(@NonNull LinearLayout rootLayout,
      @NonNull DrawableTextView dialogTitleTv, @NonNull FrameLayout flMainProduct,
      @NonNull RecyclerView rvPackages) {
    this.rootLayout = rootLayout;
    this.dialogTitleTv = dialogTitleTv;
    this.flMainProduct = flMainProduct;
    this.rvPackages = rvPackages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogPurchasePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchasePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs. The parent still supplies layout params, and adding the view
    // afterwards attaches it. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_purchase_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchasePackageBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    missingId: {
      id = R.id.dialog_title_tv;
      DrawableTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.flMainProduct;
      FrameLayout flMainProduct = ViewBindings.findChildViewById(rootView, id);
      if (flMainProduct == null) {
        break missingId;
      }

      id = R.id.rvPackages;
      RecyclerView rvPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvPackages == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogPurchasePackageBinding((LinearLayout) rootView, dialogTitleTv,
          flMainProduct, rvPackages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
