/*
 * Binds the privilege item layout: a ConstraintLayout holding a lock group, three images, a lock
 * button and a label. inflate creates the view and hands it to bind, which resolves the six
 * children by id in declared order and throws on the first missing one. The private constructor is
 * reached only when all six were found, so no public field is null.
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

public final class ItemMemberCenterPrivilegeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing
   * groupLock's visibility shows or hides those views together rather than one by one.
   */
  @NonNull
  public final Group groupLock;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final ImageView ivPrivilegeTag;

  /**
   * Held as a RoundButton; the lookup in bind assigns the found view to that type, so a layout
   * that puts a plain TextView at this id fails with ClassCastException.
   */
  @NonNull
  public final RoundButton tvLock;

  @NonNull
  public final TextView tvPrivilege;

  private ItemMemberCenterPrivilegeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLock, @NonNull ImageView ivLock, @NonNull ImageView ivPrivilege,
      @NonNull ImageView ivPrivilegeTag, @NonNull RoundButton tvLock,
      @NonNull TextView tvPrivilege) {
    this.rootView = rootView;
    this.groupLock = groupLock;
    this.ivLock = ivLock;
    this.ivPrivilege = ivPrivilege;
    this.ivPrivilegeTag = ivPrivilegeTag;
    this.tvLock = tvLock;
    this.tvPrivilege = tvPrivilege;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the layout file are not applied, so the
    // caller's container has to supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_member_center_privilege_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterPrivilegeItemBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block; its id is reported below.
    int id;
    // Example: with groupLock, ivLock and ivPrivilege present but ivPrivilegeTag absent, the
    // fourth lookup breaks out with id set to R.id.ivPrivilegeTag, and the tvLock and tvPrivilege
    // lookups never run.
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

      id = R.id.ivPrivilegeTag;
      ImageView ivPrivilegeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeTag == null) {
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

      return new ItemMemberCenterPrivilegeItemBinding((ConstraintLayout) rootView, groupLock, ivLock,
          ivPrivilege, ivPrivilegeTag, tvLock, tvPrivilege);
    }
    // The failure is a NullPointerException, so callers that want to handle a missing view must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
