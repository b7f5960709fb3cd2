/*
 * Gives typed access to the item_product_chosen_spec layout: a ConstraintLayout with two
 * ImageViews and three TextViews. inflate builds the tree and passes its root to bind, which finds
 * the five children by ID in a fixed order. A binding is returned only when all five are found;
 * otherwise bind throws, naming the first missing ID, and no partial binding is ever made.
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

public final class ItemProductChosenSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView remarkPlaceholder;

  @NonNull
  public final TextView serviceText;

  private ItemProductChosenSpecBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView remarkText,
      @NonNull TextView remarkPlaceholder, @NonNull TextView serviceText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.remarkText = remarkText;
    this.remarkPlaceholder = remarkPlaceholder;
    this.serviceText = serviceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductChosenSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductChosenSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_product_chosen_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductChosenSpecBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of this block with id set to the ID just tried, e.g. if both icons are
    // found but tv_chosen_remark is not, the exception names tv_chosen_remark and the later two
    // are never checked.
    missingId: {
      id = R.id.iv_chosen_remark_left;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_chosen_remark_right;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tv_chosen_remark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      // The resource name is used exactly as written, mixed case included; renaming the ID in the
      // layout requires changing this reference too.
      id = R.id.tv_chosen_remark_Placeholder;
      TextView remarkPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (remarkPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_chosen_service;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new ItemProductChosenSpecBinding((ConstraintLayout) rootView, leftIcon, rightIcon,
          remarkText, remarkPlaceholder, serviceText);
    }
    // getResourceName builds a readable name from the numeric id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
