/*
 * Binds the sale menu item, a FrameLayout root holding a background image and a nested
 * FrameLayout. inflate produces the view and passes it to bind, which requires both children and
 * throws naming the first one missing.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

public final class ItemMemberCenterSaleMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgMenuTop;

  /**
   * Same FrameLayout type as the root but a separate child found by id, so views added through
   * this field go into the nested frame, not directly into getRoot.
   */
  @NonNull
  public final FrameLayout filterMenu;

  private ItemMemberCenterSaleMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgMenuTop, @NonNull FrameLayout filterMenu) {
    this.rootView = rootView;
    this.bgMenuTop = bgMenuTop;
    this.filterMenu = filterMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterSaleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterSaleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_center_sale_menu, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterSaleMenuBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block; its id is reported below.
    int id;
    // bgMenuTop is checked first, so if both children are absent only R.id.bgMenuTop is reported.
    missingId: {
      id = R.id.bgMenuTop;
      ImageView bgMenuTop = ViewBindings.findChildViewById(rootView, id);
      if (bgMenuTop == null) {
        break missingId;
      }

      id = R.id.filterMenu;
      FrameLayout filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
        break missingId;
      }

      // A root of another type fails this unchecked cast with ClassCastException.
      return new ItemMemberCenterSaleMenuBinding((FrameLayout) rootView, bgMenuTop, filterMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
