/*
 * Binds the item_product_detail_spec_layout layout: a LinearLayout root with a FlowRadioGroup, a
 * description TextView and a CustomBoldTextView title. inflate builds the tree, and bind looks the
 * three views up in the order rg, tv_des, tv_title, throwing a NullPointerException that names the
 * first one absent. Field names differ from the layout ids, so searching the layout for a field
 * name will not find it.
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

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;
import com.ch999.jiujibase.view.FlowRadioGroup;

public final class ItemProductDetailSpecLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.rg.
   */
  @NonNull
  public final FlowRadioGroup radioGroup;

  /**
   * Bound to R.id.tv_des.
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * Bound to R.id.tv_title; the layout must declare a CustomBoldTextView here, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CustomBoldTextView titleText;

  private ItemProductDetailSpecLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FlowRadioGroup radioGroup, @NonNull TextView descriptionText,
      @NonNull CustomBoldTextView titleText) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailSpecLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailSpecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done below so that the method always binds
    // the new root, not parent.
    View root = inflater.inflate(R.layout.item_product_detail_spec_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailSpecLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rg;
      FlowRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemProductDetailSpecLayoutBinding((LinearLayout) rootView, radioGroup,
          descriptionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
