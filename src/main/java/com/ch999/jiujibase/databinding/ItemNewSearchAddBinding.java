/*
 * Gives typed access to the item_new_search_add layout: a ConstraintLayout with an address
 * TextView, two ImageViews and a CustomBoldTextView. inflate creates the tree and hands its root
 * to bind; bind checks the four children in a fixed order, and a binding exists only when all of
 * them are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.CustomBoldTextView;

public final class ItemNewSearchAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView mapLocIcon;

  @NonNull
  public final CustomBoldTextView shapeText;

  private ItemNewSearchAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText,
      @NonNull ImageView checkIcon, @NonNull ImageView mapLocIcon,
      @NonNull CustomBoldTextView shapeText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.checkIcon = checkIcon;
    this.mapLocIcon = mapLocIcon;
    this.shapeText = shapeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSearchAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSearchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, which bind needs; the
    // manual addView does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_search_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSearchAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run addr, iv_check, map_loc, shap and stop at the first miss, so a layout lacking
    // both iv_check and shap reports only iv_check.
    missingId: {
      id = R.id.addr;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.map_loc;
      ImageView mapLocIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapLocIcon == null) {
        break missingId;
      }

      id = R.id.shap;
      // findChildViewById is generic, so the CustomBoldTextView type is checked only at this
      // assignment; a view of another class fails with ClassCastException.
      CustomBoldTextView shapeText = ViewBindings.findChildViewById(rootView, id);
      if (shapeText == null) {
        break missingId;
      }

      return new ItemNewSearchAddBinding((ConstraintLayout) rootView, addressText, checkIcon,
          mapLocIcon, shapeText);
    }
    // id still holds the ID of the failed lookup when the block is left, so the message names that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
