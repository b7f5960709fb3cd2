/*
 * Binds the views of the item_blind_order_spec_color_linear layout, whose root is a
 * ConstraintLayout, to typed final fields. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up eight child views by id in a fixed order and calls the private
 * constructor only when each of them is found. The first id that finds nothing ends binding with a
 * NullPointerException naming that id, so a caller gets either a fully populated binding or none.
 */
package com.ch999.jiujibase.databinding;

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

import com.ch999.jiujibase.R;
import com.gcssloop.widget.RCImageView;

public final class ItemBlindOrderSpecColorLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final RCImageView colorImage;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final ImageView ivChosenRemarkLeft;

  @NonNull
  public final ImageView ivChosenRemarkRight;

  @NonNull
  public final ImageView ivMoreSpecName;

  /**
   * A ConstraintLayout Group helper is looked up and stored like the other views, with no extra
   * handling here.
   */
  @NonNull
  public final Group rbBackorder;

  @NonNull
  public final TextView tvItemSubsidy;

  /**
   * Private, so bind is the only way to get an instance; it stores views that bind has already
   * checked for null.
   */
  private ItemBlindOrderSpecColorLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull RCImageView colorImage, @NonNull TextView colorText,
      @NonNull ImageView ivChosenRemarkLeft, @NonNull ImageView ivChosenRemarkRight,
      @NonNull ImageView ivMoreSpecName, @NonNull Group rbBackorder,
      @NonNull TextView tvItemSubsidy) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.colorImage = colorImage;
    this.colorText = colorText;
    this.ivChosenRemarkLeft = ivChosenRemarkLeft;
    this.ivChosenRemarkRight = ivChosenRemarkRight;
    this.ivMoreSpecName = ivMoreSpecName;
    this.rbBackorder = rbBackorder;
    this.tvItemSubsidy = tvItemSubsidy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindOrderSpecColorLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindOrderSpecColorLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params suit it. Attaching is
    // done by hand below, so bind runs the same way in both cases. When attachToParent is true the
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_blind_order_spec_color_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindOrderSpecColorLinearBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block. The block's last statement returns, so reaching
    // the code after it always means a view was missing.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // Example: if color_image is missing, id still holds R.id.color_image at the break, so the
      // message names it; the bgView already found is dropped.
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
      ImageView ivChosenRemarkLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivChosenRemarkLeft == null) {
        break missingId;
      }

      id = R.id.iv_chosen_remark_right;
      ImageView ivChosenRemarkRight = ViewBindings.findChildViewById(rootView, id);
      if (ivChosenRemarkRight == null) {
        break missingId;
      }

      id = R.id.ivMoreSpecName;
      ImageView ivMoreSpecName = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreSpecName == null) {
        break missingId;
      }

      id = R.id.rb_backorder;
      Group rbBackorder = ViewBindings.findChildViewById(rootView, id);
      if (rbBackorder == null) {
        break missingId;
      }

      id = R.id.tv_item_subsidy;
      TextView tvItemSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSubsidy == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException after every child was found.
      return new ItemBlindOrderSpecColorLinearBinding((ConstraintLayout) rootView, bgView,
          colorImage, colorText, ivChosenRemarkLeft, ivChosenRemarkRight, ivMoreSpecName,
          rbBackorder, tvItemSubsidy);
    }
    // getResourceName turns the numeric id left by the failing lookup into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
