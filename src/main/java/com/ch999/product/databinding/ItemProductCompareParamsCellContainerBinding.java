/*
 * Binds a parameter cell container row: a LinearLayout root with a title text view and a nested
 * ProductCompareRecyclerView, rvParam. Both inflate overloads create the layout and end in bind,
 * which checks tvParamsTitle and then rvParam and throws on the first one missing. The IDs
 * tvParamsTitle and rvParam are also bound by other row layouts here, and each binding searches
 * only inside its own root.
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
import com.ch999.product.compare.view.widget.ProductCompareRecyclerView;

/**
 * Binding for R.layout.item_product_compare_params_cell_container.
 */
public final class ItemProductCompareParamsCellContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvParamsTitle;

  @NonNull
  public final ProductCompareRecyclerView rvParam;

  private ItemProductCompareParamsCellContainerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvParamsTitle, @NonNull ProductCompareRecyclerView rvParam) {
    this.rootView = rootView;
    this.tvParamsTitle = tvParamsTitle;
    this.rvParam = rvParam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCompareParamsCellContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCompareParamsCellContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true. The parent only lends layout params
    // until addView runs below.
    View root = inflater.inflate(R.layout.item_product_compare_params_cell_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCompareParamsCellContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tvParamsTitle is found but rvParam is not, id ends as R.id.rvParam and that name is
      // reported.
      id = R.id.tvParamsTitle;
      TextView tvParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsTitle == null) {
        break missingId;
      }

      id = R.id.rvParam;
      // A view under R.id.rvParam that is not a ProductCompareRecyclerView fails with
      // ClassCastException on this assignment.
      ProductCompareRecyclerView rvParam = ViewBindings.findChildViewById(rootView, id);
      if (rvParam == null) {
        break missingId;
      }

      return new ItemProductCompareParamsCellContainerBinding((LinearLayout) rootView, tvParamsTitle, rvParam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
