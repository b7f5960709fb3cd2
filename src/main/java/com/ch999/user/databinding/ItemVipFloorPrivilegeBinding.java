/*
 * Binds the item_vip_floor_privilege layout: a ConstraintLayout holding a bold title between two
 * images, a RecyclerView, and an expand control made of a background image, a FrameLayout, a
 * TextImageView and a constraint Group. inflate creates the tree and hands it to bind. bind
 * resolves the eight children in field order, casts the root and returns the holder, or throws a
 * NullPointerException naming the first id it cannot find. Nothing here sets an adapter, a
 * listener or visibility; the object only holds references.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

public final class ItemVipFloorPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgExpand;

  @NonNull
  public final FrameLayout btnExpand;

  /**
   * A ConstraintLayout Group, found by id like any other child. It is a helper view that sets the
   * visibility of the views it references together; it is not a container for them.
   */
  @NonNull
  public final Group groupExpand;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleRight;

  /**
   * No layout manager or adapter is attached to this RecyclerView anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final TextImageView tvExpand;

  @NonNull
  public final CustomBoldTextView tvTitle;

  private ItemVipFloorPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgExpand, @NonNull FrameLayout btnExpand, @NonNull Group groupExpand,
      @NonNull ImageView ivTitleLeft, @NonNull ImageView ivTitleRight,
      @NonNull RecyclerView rvPrivilege, @NonNull TextImageView tvExpand,
      @NonNull CustomBoldTextView tvTitle) {
    this.rootView = rootView;
    this.bgExpand = bgExpand;
    this.btnExpand = btnExpand;
    this.groupExpand = groupExpand;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.rvPrivilege = rvPrivilege;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipFloorPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, because the inflater itself
   * is never asked to attach.
   */
  @NonNull
  public static ItemVipFloorPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_floor_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipFloorPrivilegeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup first stores its id in id, so after a break the error message names the exact
    // view that was missing.
    missingId: {
      id = R.id.bgExpand;
      ImageView bgExpand = ViewBindings.findChildViewById(rootView, id);
      if (bgExpand == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      FrameLayout btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.groupExpand;
      Group groupExpand = ViewBindings.findChildViewById(rootView, id);
      if (groupExpand == null) {
        break missingId;
      }

      id = R.id.ivTitleLeft;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ivTitleRight;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.rvPrivilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextImageView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemVipFloorPrivilegeBinding((ConstraintLayout) rootView, bgExpand, btnExpand,
          groupExpand, ivTitleLeft, ivTitleRight, rvPrivilege, tvExpand, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
