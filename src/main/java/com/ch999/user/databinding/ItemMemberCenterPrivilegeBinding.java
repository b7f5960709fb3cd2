/*
 * Wraps the privilege list layout, whose root is itself a RecyclerView, so the binding exposes no
 * child fields and getRoot is the only view it offers; inflate creates the view and delegates to
 * bind.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemMemberCenterPrivilegeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemMemberCenterPrivilegeBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_center_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterPrivilegeBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so the only check is on the root, and the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ItemMemberCenterPrivilegeBinding((RecyclerView) rootView);
  }
}
