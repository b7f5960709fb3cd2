/*
 * Holds the views of the item_product_spec layout under a LinearLayout root: an AutoFlowLayout,
 * two TextImageViews, a RecyclerView, two tip TextViews and a bold title TextView. inflate builds
 * the layout and hands its root to bind. bind finds the seven children in turn and throws a
 * NullPointerException with the resource name of the first missing one; otherwise the private
 * constructor stores them. Fields are final, so a binding keeps pointing at the views under the
 * root it was made from.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.jiujibase.view.widget.AutoFlowLayout;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

public final class ItemProductSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoFlowLayout afl;

  @NonNull
  public final TextImageView btnSwitchMode;

  @NonNull
  public final TextImageView expand;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView tvSpecTips1;

  @NonNull
  public final TextView tvSpecTips2;

  @NonNull
  public final PririlixMediumBoldTextView tvSpecTitle;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ItemProductSpecBinding(@NonNull LinearLayout rootView, @NonNull AutoFlowLayout afl,
      @NonNull TextImageView btnSwitchMode, @NonNull TextImageView expand,
      @NonNull RecyclerView rvColor, @NonNull TextView tvSpecTips1, @NonNull TextView tvSpecTips2,
      @NonNull PririlixMediumBoldTextView tvSpecTitle) {
    this.rootView = rootView;
    this.afl = afl;
    this.btnSwitchMode = btnSwitchMode;
    this.expand = expand;
    this.rvColor = rvColor;
    this.tvSpecTips1 = tvSpecTips1;
    this.tvSpecTips2 = tvSpecTips2;
    this.tvSpecTitle = tvSpecTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSpecBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Children are checked in the order afl, btnSwitchMode, expand, rv_color, tv_spec_tips1,
    // tv_spec_tips2, tv_spec_title; if two were absent, only the earlier one would be named.
    missingId: {
      id = R.id.afl;
      AutoFlowLayout afl = ViewBindings.findChildViewById(rootView, id);
      if (afl == null) {
        break missingId;
      }

      id = R.id.btnSwitchMode;
      TextImageView btnSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchMode == null) {
        break missingId;
      }

      id = R.id.expand;
      TextImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      // The RecyclerView is only located here; its adapter and layout manager are not set by this
      // binding.
      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tv_spec_tips1;
      TextView tvSpecTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTips1 == null) {
        break missingId;
      }

      id = R.id.tv_spec_tips2;
      TextView tvSpecTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTips2 == null) {
        break missingId;
      }

      id = R.id.tv_spec_title;
      PririlixMediumBoldTextView tvSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all seven children
      // were found.
      return new ItemProductSpecBinding((LinearLayout) rootView, afl, btnSwitchMode, expand,
          rvColor, tvSpecTips1, tvSpecTips2, tvSpecTitle);
    }
    // The id left by the last break becomes text such as package:id/rv_color for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
