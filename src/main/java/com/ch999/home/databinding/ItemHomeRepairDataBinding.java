/*
 * Gives typed access to the repair-data item's views under a ConstraintLayout root: an icon and a
 * title row, a subtitle, a unit label and a divider. Either inflate method creates the tree from
 * R.layout.item_home_repair_data and calls bind, and bind can also wrap a tree inflated elsewhere.
 * Six lookups run in declaration order, and the first one that returns null ends binding with a
 * NullPointerException naming that id.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

public final class ItemHomeRepairDataBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the six public fields are views beneath it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivRepairDataTitle;

  /**
   * A plain View; this class fixes only its id and its type.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llRepairDataTitle;

  @NonNull
  public final TextView tvRepairDataSubtitle;

  @NonNull
  public final TextView tvRepairDataTitle;

  @NonNull
  public final TextView tvRepairDataUnit;

  private ItemHomeRepairDataBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivRepairDataTitle, @NonNull View lineDivider,
      @NonNull LinearLayout llRepairDataTitle, @NonNull TextView tvRepairDataSubtitle,
      @NonNull TextView tvRepairDataTitle, @NonNull TextView tvRepairDataUnit) {
    this.root = root;
    this.ivRepairDataTitle = ivRepairDataTitle;
    this.lineDivider = lineDivider;
    this.llRepairDataTitle = llRepairDataTitle;
    this.tvRepairDataSubtitle = tvRepairDataSubtitle;
    this.tvRepairDataTitle = tvRepairDataTitle;
    this.tvRepairDataUnit = tvRepairDataUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeRepairDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The returned root is not attached, and its XML layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRepairDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of being passed to the inflater, so the view
    // handed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.item_home_repair_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRepairDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Field names are camelCase while the ids are snake_case; for example, lineDivider is found
    // under R.id.line_divider. Renaming an id in the XML changes which constant this code must
    // use.
    missingId: {
      id = R.id.iv_repair_data_title;
      ImageView ivRepairDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRepairDataTitle == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.ll_repair_data_title;
      LinearLayout llRepairDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRepairDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_repair_data_subtitle;
      TextView tvRepairDataSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairDataSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_repair_data_title;
      TextView tvRepairDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_repair_data_unit;
      TextView tvRepairDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairDataUnit == null) {
        break missingId;
      }

      // Reached only if all six views were found; rootView must be a ConstraintLayout or the cast
      // throws.
      return new ItemHomeRepairDataBinding((ConstraintLayout) rootView, ivRepairDataTitle,
          lineDivider, llRepairDataTitle, tvRepairDataSubtitle, tvRepairDataTitle, tvRepairDataUnit);
    }
    // id still holds the constant assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
