/*
 * Holds typed references to the views of the item_product_spec_color_linear layout, whose root
 * must be a ConstraintLayout. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up eight child views by id in a fixed order, then either builds the holder or
 * throws naming the first absent id. The private constructor is reached only from bind after every
 * lookup succeeds, so all public fields are non-null and never reassigned. Callers read the child
 * views through the fields and the root through getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductSpecColorLinearBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final RCImageView colorImage;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final ImageView chosenRemarkLeft;

  @NonNull
  public final ImageView chosenRemarkRight;

  @NonNull
  public final ImageView moreSpecName;

  /**
   * A ConstraintLayout Group bound from R.id.rb_backorder; changing its visibility also changes
   * the views it references.
   */
  @NonNull
  public final Group backorderGroup;

  @NonNull
  public final TextView subsidyText;

  private ItemProductSpecColorLinearBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull RCImageView colorImage, @NonNull TextView colorText,
      @NonNull ImageView chosenRemarkLeft, @NonNull ImageView chosenRemarkRight,
      @NonNull ImageView moreSpecName, @NonNull Group backorderGroup,
      @NonNull TextView subsidyText) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.colorImage = colorImage;
    this.colorText = colorText;
    this.chosenRemarkLeft = chosenRemarkLeft;
    this.chosenRemarkRight = chosenRemarkRight;
    this.moreSpecName = moreSpecName;
    this.backorderGroup = backorderGroup;
    this.subsidyText = subsidyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSpecColorLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSpecColorLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the layout root rather than the
    // parent. The parent only supplies layout params, and attaching is done below. With
    // attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_product_spec_color_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSpecColorLinearBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.color_image;
      RCImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.color_text;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.iv_chosen_remark_left;
      ImageView chosenRemarkLeft = ViewBindings.findChildViewById(rootView, id);
      if (chosenRemarkLeft == null) {
        break missingId;
      }

      id = R.id.iv_chosen_remark_right;
      ImageView chosenRemarkRight = ViewBindings.findChildViewById(rootView, id);
      if (chosenRemarkRight == null) {
        break missingId;
      }

      id = R.id.ivMoreSpecName;
      ImageView moreSpecName = ViewBindings.findChildViewById(rootView, id);
      if (moreSpecName == null) {
        break missingId;
      }

      id = R.id.rb_backorder;
      Group backorderGroup = ViewBindings.findChildViewById(rootView, id);
      if (backorderGroup == null) {
        break missingId;
      }

      id = R.id.tv_item_subsidy;
      TextView subsidyText = ViewBindings.findChildViewById(rootView, id);
      if (subsidyText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class fails here
      // with ClassCastException instead of the missing-view error.
      return new ItemProductSpecColorLinearBinding((ConstraintLayout) rootView, bgView, colorImage,
          colorText, chosenRemarkLeft, chosenRemarkRight, moreSpecName, backorderGroup,
          subsidyText);
    }
    // getResourceName turns the int id into its full resource name. For example, if both
    // color_text and tv_item_subsidy are absent, color_text is checked first, so the message ends
    // in id/color_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
