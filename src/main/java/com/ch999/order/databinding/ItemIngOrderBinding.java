/*
 * Exposes the LinearLayout root of item_ing_order and five id-bearing children: four TextViews and
 * an ImageView. inflate builds the tree and passes it to bind. bind resolves the children in
 * declaration order and either returns a holder with every field set or throws for the first
 * absent id.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

/**
 * Binds item_ing_order: its root and each view with an id.
 */
public final class ItemIngOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView btnOrder;

  private ItemIngOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag, @NonNull TextView tvName, @NonNull ImageView ivImage, @NonNull TextView tvDesc, @NonNull TextView btnOrder) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.tvName = tvName;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.btnOrder = btnOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with parent only for layout params; the root is attached afterwards when
    // asked, so attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.item_ing_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break carries the failing id out of the block. If
    // tvTag, tvName and ivImage resolve but tvDesc is missing, the message names tvDesc and
    // btnOrder is not searched.
    missingId: {
      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.btnOrder;
      // btnOrder is looked up as a TextView, so the layout's view with this id must be a TextView
      // or one of its subclasses.
      TextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      // Four of the arguments are TextViews, so their order must track the constructor exactly; a
      // swap compiles but binds the wrong views.
      return new ItemIngOrderBinding((LinearLayout) rootView, tvTag, tvName, ivImage, tvDesc, btnOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
