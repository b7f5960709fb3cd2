/*
 * Turns layout_repair_price into a typed holder for one TextView and four ImageView children of a
 * ConstraintLayout. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent by hand if asked, and pass the root to bind. bind checks each required id in turn and
 * either builds the binding or throws naming the first absent view. The layout field and getRoot
 * give back the same ConstraintLayout object.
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

public final class LayoutRepairPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself rather than a child, taken from the same cast that supplies
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView repairAdditional;

  @NonNull
  public final ImageView repairIv;

  @NonNull
  public final ImageView repairNameIv;

  @NonNull
  public final TextView repairText;

  @NonNull
  public final ImageView salesButton;

  private LayoutRepairPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView repairAdditional,
      @NonNull ImageView repairIv, @NonNull ImageView repairNameIv, @NonNull TextView repairText,
      @NonNull ImageView salesButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.repairAdditional = repairAdditional;
    this.repairIv = repairIv;
    this.repairNameIv = repairNameIv;
    this.repairText = repairText;
    this.salesButton = salesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepairPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepairPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and attached separately, so bind always
    // receives the ConstraintLayout root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_repair_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepairPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing id could be reported.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // id is updated ahead of each lookup so that the throw after the block can name the absent
      // view. For example, if repair_iv and repair_text are both missing, repair_iv is reported
      // because it is checked first.
      id = R.id.repair_additional;
      ImageView repairAdditional = ViewBindings.findChildViewById(rootView, id);
      if (repairAdditional == null) {
        break missingId;
      }

      id = R.id.repair_iv;
      ImageView repairIv = ViewBindings.findChildViewById(rootView, id);
      if (repairIv == null) {
        break missingId;
      }

      id = R.id.repair_name_iv;
      ImageView repairNameIv = ViewBindings.findChildViewById(rootView, id);
      if (repairNameIv == null) {
        break missingId;
      }

      id = R.id.repair_text;
      TextView repairText = ViewBindings.findChildViewById(rootView, id);
      if (repairText == null) {
        break missingId;
      }

      id = R.id.sales_button;
      ImageView salesButton = ViewBindings.findChildViewById(rootView, id);
      if (salesButton == null) {
        break missingId;
      }

      return new LayoutRepairPriceBinding((ConstraintLayout) rootView, layout, repairAdditional,
          repairIv, repairNameIv, repairText, salesButton);
    }
    // This line is reached only by a break; it turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
