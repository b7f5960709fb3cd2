/*
 * Binds item_vip_floor_privilege_item, a ConstraintLayout holding a privilege image and text, a
 * lock image, a lock RoundButton, and a constraint Group. inflate builds the tree and passes it to
 * bind, which finds the five children in field order, casts the root and returns the holder. The
 * first id that cannot be found ends binding with a NullPointerException that carries the id's
 * resource name.
 */
package com.ch999.user.databinding;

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

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

public final class ItemVipFloorPrivilegeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children. A ConstraintLayout Group changes the visibility of all
   * the views it references at once.
   */
  @NonNull
  public final Group groupLock;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final RoundButton tvLock;

  @NonNull
  public final TextView tvPrivilege;

  private ItemVipFloorPrivilegeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLock, @NonNull ImageView ivLock, @NonNull ImageView ivPrivilege,
      @NonNull RoundButton tvLock, @NonNull TextView tvPrivilege) {
    this.rootView = rootView;
    this.groupLock = groupLock;
    this.ivLock = ivLock;
    this.ivPrivilege = ivPrivilege;
    this.tvLock = tvLock;
    this.tvPrivilege = tvPrivilege;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipFloorPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and then added to parent only when attachToParent is true, so
   * parent must not be null in that case.
   */
  @NonNull
  public static ItemVipFloorPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_floor_privilege_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipFloorPrivilegeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before every lookup and keeps its value across a break, so getResourceName
    // below resolves the id that failed.
    missingId: {
      id = R.id.groupLock;
      Group groupLock = ViewBindings.findChildViewById(rootView, id);
      if (groupLock == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivPrivilege;
      ImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.tvLock;
      RoundButton tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvPrivilege;
      TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException after all
      // children have already been found.
      return new ItemVipFloorPrivilegeItemBinding((ConstraintLayout) rootView, groupLock, ivLock,
          ivPrivilege, tvLock, tvPrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
