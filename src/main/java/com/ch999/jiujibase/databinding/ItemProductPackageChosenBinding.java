/*
 * Gives typed access to the item_product_package_chosen layout: a LinearLayout with a RecyclerView
 * and two TextViews. inflate builds the tree and passes its root to bind. bind finds the three
 * children in a fixed order and returns a binding only when all are present; otherwise it throws,
 * naming the first ID it could not find.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class ItemProductPackageChosenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listPackageProduct;

  @NonNull
  public final TextView savePriceTv;

  @NonNull
  public final TextView tvReducePrice;

  private ItemProductPackageChosenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listPackageProduct, @NonNull TextView savePriceTv,
      @NonNull TextView tvReducePrice) {
    this.rootView = rootView;
    this.listPackageProduct = listPackageProduct;
    this.savePriceTv = savePriceTv;
    this.tvReducePrice = tvReducePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPackageChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPackageChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false at this call so inflate returns the layout root for bind; the
    // addView below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_product_package_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPackageChosenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run list_package_product, savePrice_tv, tvReducePrice; the first one missing ends
      // the search and is the one reported.
      id = R.id.list_package_product;
      RecyclerView listPackageProduct = ViewBindings.findChildViewById(rootView, id);
      if (listPackageProduct == null) {
        break missingId;
      }

      id = R.id.savePrice_tv;
      TextView savePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (savePriceTv == null) {
        break missingId;
      }

      id = R.id.tvReducePrice;
      TextView tvReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReducePrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast after the children
      // were found.
      return new ItemProductPackageChosenBinding((LinearLayout) rootView, listPackageProduct,
          savePriceTv, tvReducePrice);
    }
    // id holds the failed lookup's ID here, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
