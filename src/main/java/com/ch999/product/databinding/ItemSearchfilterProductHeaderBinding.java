/*
 * Wraps the item_searchfilter_product_header layout, whose LinearLayout root holds two TextViews,
 * tvUnlimitedBrand and tvHotModel. Both must be present: bind tries them in that order and throws
 * naming the first absent id. Otherwise it builds the binding that inflate returns.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_searchfilter_product_header.
 */
public final class ItemSearchfilterProductHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnlimitedBrand;

  @NonNull
  public final TextView tvHotModel;

  private ItemSearchfilterProductHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUnlimitedBrand, @NonNull TextView tvHotModel) {
    this.rootView = rootView;
    this.tvUnlimitedBrand = tvUnlimitedBrand;
    this.tvHotModel = tvHotModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received. Adding it to or removing it from a parent
    // is done through this reference.
    return rootView;
  }

  @NonNull
  public static ItemSearchfilterProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchfilterProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_searchfilter_product_header, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchfilterProductHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvUnlimitedBrand;
      TextView tvUnlimitedBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedBrand == null) {
        break missingId;
      }

      id = R.id.tvHotModel;
      // Both fields are TextViews, so a view of another type under this id makes the assignment
      // throw ClassCastException instead of reaching the missing-id path.
      TextView tvHotModel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotModel == null) {
        break missingId;
      }

      return new ItemSearchfilterProductHeaderBinding((LinearLayout) rootView, tvUnlimitedBrand, tvHotModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
