/*
 * Binds the item_evaluate_pic_empty layout, exposing its LinearLayout root, two TextViews and one
 * plain View. inflate builds the tree and calls bind. bind looks each child up beneath the root
 * and returns the holder only when all three are found; otherwise it throws NullPointerException
 * with the missing id's name.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

/**
 * Binds item_evaluate_pic_empty: its root and each view with an id.
 */
public final class ItemEvaluatePicEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Declared as plain View, so lp accepts whatever widget type the layout gives that id, and any
   * later use needs its own cast.
   */
  @NonNull
  public final View lp;

  @NonNull
  public final TextView text;

  private ItemEvaluatePicEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull View lp, @NonNull TextView text) {
    this.rootView = rootView;
    this.textView = textView;
    this.lp = lp;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluatePicEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluatePicEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluate_pic_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluatePicEmptyBinding bind(@NonNull View rootView) {
    // Lookups run in the order textView, lp, text. The first missing one ends the block with id
    // still set to it, and the thrown message then names that id.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.lp;
      View lp = ViewBindings.findChildViewById(rootView, id);
      if (lp == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a LinearLayout.
      return new ItemEvaluatePicEmptyBinding((LinearLayout) rootView, textView, lp, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
