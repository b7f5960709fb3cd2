/*
 * Binds a parameter group row: a LinearLayout root with a group title, an arrow icon, a nested
 * ProductCompareRecyclerView and a view named viewFixed. inflate creates the layout and defers to
 * bind, which resolves the four children by ID in a fixed order and throws on the first one
 * missing. Callers get either all fields non-null or an exception, never a partly filled holder.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;
import com.ch999.product.compare.view.widget.ProductCompareRecyclerView;

/**
 * Binding for R.layout.item_product_compare_param_group.
 */
public final class ItemProductCompareParamGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is looked up by R.id.tvParamGroupName, so the field name and the layout ID differ.
   */
  @NonNull
  public final PririlixMediumBoldTextView groupNameText;

  @NonNull
  public final ImageView ivArrow;

  /**
   * This field is looked up by R.id.recyclerView, not by an ID matching its own name.
   */
  @NonNull
  public final ProductCompareRecyclerView paramRecyclerView;

  @NonNull
  public final View viewFixed;

  private ItemProductCompareParamGroupBinding(@NonNull LinearLayout rootView, @NonNull PririlixMediumBoldTextView groupNameText, @NonNull ImageView ivArrow, @NonNull ProductCompareRecyclerView paramRecyclerView, @NonNull View viewFixed) {
    this.rootView = rootView;
    this.groupNameText = groupNameText;
    this.ivArrow = ivArrow;
    this.paramRecyclerView = paramRecyclerView;
    this.viewFixed = viewFixed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCompareParamGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCompareParamGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_compare_param_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCompareParamGroupBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order: tvParamGroupName, ivArrow, recyclerView, viewFixed. Each step
    // overwrites id before searching. If ivArrow is found but recyclerView is not, the message
    // names the recyclerView resource.
    missingId: {
      id = R.id.tvParamGroupName;
      PririlixMediumBoldTextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic return type casts the found view to ProductCompareRecyclerView, so a different
      // view type under this ID throws ClassCastException on this assignment.
      ProductCompareRecyclerView paramRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paramRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewFixed;
      View viewFixed = ViewBindings.findChildViewById(rootView, id);
      if (viewFixed == null) {
        break missingId;
      }

      return new ItemProductCompareParamGroupBinding((LinearLayout) rootView, groupNameText, ivArrow, paramRecyclerView, viewFixed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
