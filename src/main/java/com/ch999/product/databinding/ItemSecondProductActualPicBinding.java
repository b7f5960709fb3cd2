/*
 * Wraps item_second_product_actual_pic, exposing its image and its RoundButton as typed fields on
 * a ConstraintLayout root. inflate inflates the view detached, optionally adds it to the parent,
 * and then calls bind. bind looks up ivPic before rbBg and builds the binding only when both
 * exist; otherwise it throws, naming the first id that was missing.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemSecondProductActualPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final RoundButton rbBg;

  private ItemSecondProductActualPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivPic, @NonNull RoundButton rbBg) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rbBg = rbBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondProductActualPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are not turned into layout params
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondProductActualPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_second_product_actual_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondProductActualPicBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivPic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rbBg;
      RoundButton rbBg = ViewBindings.findChildViewById(rootView, id);
      if (rbBg == null) {
        break missingId;
      }

      return new ItemSecondProductActualPicBinding((ConstraintLayout) rootView, ivPic, rbBg);
    }
    // getResourceName turns the numeric id held at the break into its full resource name, so a
    // layout that has ivPic but lacks rbBg reports rbBg's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
