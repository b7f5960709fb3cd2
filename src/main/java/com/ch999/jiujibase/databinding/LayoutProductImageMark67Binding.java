/*
 * Binds layout_product_image_mark_6_7. It exposes two add icons, a row container, three row price
 * labels and a RoundButton. The llPrice field is not a plain view but a nested
 * LayoutProductImageMarkBottomPriceBinding built from the included view. inflate produces the tree
 * detached and calls bind. bind resolves children in a fixed order and builds the nested binding
 * as soon as its view is found. Only a complete set yields an instance; the first absent view is
 * named in the exception.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;

public final class LayoutProductImageMark67Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout flRow2;

  @NonNull
  public final ImageView ivAdd1;

  @NonNull
  public final ImageView ivAdd2;

  /**
   * Gives access to the views inside the included bottom-price layout through that layout's own
   * binding type.
   */
  @NonNull
  public final LayoutProductImageMarkBottomPriceBinding llPrice;

  @NonNull
  public final RoundButton tvMax;

  @NonNull
  public final TextView tvRowPrice1;

  @NonNull
  public final TextView tvRowPrice2;

  @NonNull
  public final TextView tvRowPrice3;

  /**
   * Private; bind supplies every argument, including the already-built nested binding.
   */
  private LayoutProductImageMark67Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout flRow2, @NonNull ImageView ivAdd1, @NonNull ImageView ivAdd2,
      @NonNull LayoutProductImageMarkBottomPriceBinding llPrice, @NonNull RoundButton tvMax,
      @NonNull TextView tvRowPrice1, @NonNull TextView tvRowPrice2, @NonNull TextView tvRowPrice3) {
    this.rootView = rootView;
    this.flRow2 = flRow2;
    this.ivAdd1 = ivAdd1;
    this.ivAdd2 = ivAdd2;
    this.llPrice = llPrice;
    this.tvMax = tvMax;
    this.tvRowPrice1 = tvRowPrice1;
    this.tvRowPrice2 = tvRowPrice2;
    this.tvRowPrice3 = tvRowPrice3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductImageMark67Binding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root stays detached with no parent layout params until the caller adds
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductImageMark67Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape layout params only. The explicit addView then
    // attaches, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_product_image_mark_6_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductImageMark67Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps out of this block with id set to the ID that was not found. Because
    // the lookups are ordered, a layout missing both iv_add2 and tvRowPrice3 reports iv_add2.
    missingId: {
      id = R.id.fl_row2;
      RelativeLayout flRow2 = ViewBindings.findChildViewById(rootView, id);
      if (flRow2 == null) {
        break missingId;
      }

      id = R.id.iv_add1;
      ImageView ivAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd1 == null) {
        break missingId;
      }

      id = R.id.iv_add2;
      ImageView ivAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.llPrice;
      // Looked up as a plain View because its children are reached through the nested binding
      // built next.
      View llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }
      // Built right after the view is found and before tv_max is looked up. Anything this call
      // throws therefore surfaces before any check on tv_max or the row price views.
      LayoutProductImageMarkBottomPriceBinding binding_llPrice = LayoutProductImageMarkBottomPriceBinding.bind(llPrice);

      id = R.id.tv_max;
      RoundButton tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvRowPrice1;
      TextView tvRowPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRowPrice1 == null) {
        break missingId;
      }

      id = R.id.tvRowPrice2;
      TextView tvRowPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRowPrice2 == null) {
        break missingId;
      }

      id = R.id.tvRowPrice3;
      TextView tvRowPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRowPrice3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutProductImageMark67Binding((ConstraintLayout) rootView, flRow2, ivAdd1, ivAdd2,
          binding_llPrice, tvMax, tvRowPrice1, tvRowPrice2, tvRowPrice3);
    }
    // Names the missing view by resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
