/*
 * Binds item_vip_floor_integral_item, a ConstraintLayout holding a tag button, a divider image, a
 * plain line view and two text views. It can be inflated on its own, and
 * ItemVipFloorIntegralBinding also uses it as a nested binding by calling bind on its
 * clExpiredIntegral and clIntegral containers, each of which then becomes rootView here. Lookups
 * run in field order and stop at the first id not found.
 */
package com.ch999.user.databinding;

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

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

public final class ItemVipFloorIntegralItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnTag;

  @NonNull
  public final ImageView lineDivider;

  /**
   * Declared only as View, so the view found under this id can be of any class.
   */
  @NonNull
  public final View lineIntegral;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final TextView tvLabel;

  private ItemVipFloorIntegralItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnTag, @NonNull ImageView lineDivider, @NonNull View lineIntegral,
      @NonNull TextView tvIntegralCount, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnTag = btnTag;
    this.lineDivider = lineDivider;
    this.lineIntegral = lineIntegral;
    this.tvIntegralCount = tvIntegralCount;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipFloorIntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by hand only when attachToParent is true, and in that case parent
   * must be non-null.
   */
  @NonNull
  public static ItemVipFloorIntegralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_floor_integral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipFloorIntegralItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The search covers only the views below rootView. This lets the outer integral binding create
    // two instances from sibling containers without one picking up the other's views that share
    // the same ids.
    missingId: {
      id = R.id.btnTag;
      RoundButton btnTag = ViewBindings.findChildViewById(rootView, id);
      if (btnTag == null) {
        break missingId;
      }

      id = R.id.lineDivider;
      ImageView lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.lineIntegral;
      View lineIntegral = ViewBindings.findChildViewById(rootView, id);
      if (lineIntegral == null) {
        break missingId;
      }

      id = R.id.tvIntegralCount;
      TextView tvIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // If the given root is not a ConstraintLayout, the cast throws ClassCastException; from the
      // outer binding, this means each container must be a ConstraintLayout.
      return new ItemVipFloorIntegralItemBinding((ConstraintLayout) rootView, btnTag, lineDivider,
          lineIntegral, tvIntegralCount, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
