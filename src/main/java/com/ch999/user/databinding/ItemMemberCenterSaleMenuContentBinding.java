/*
 * Binds the sale menu content layout: a ConstraintLayout with a tag background, a more-welfare
 * button, a tag list and a tab strip. bind looks up the four children by id in order and builds
 * the binding only when all exist; inflate just creates the view first. Content, adapters and tabs
 * are set by callers through the public fields.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;
import com.google.android.material.tabs.TabLayout;

public final class ItemMemberCenterSaleMenuContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgSaleTag;

  @NonNull
  public final TextImageView btnMoreWelfare;

  /**
   * Only the reference is held; this class gives it no adapter or layout manager, and a
   * RecyclerView without a layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView rvSaleTag;

  @NonNull
  public final TabLayout tlSaleTab;

  private ItemMemberCenterSaleMenuContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgSaleTag, @NonNull TextImageView btnMoreWelfare,
      @NonNull RecyclerView rvSaleTag, @NonNull TabLayout tlSaleTab) {
    this.rootView = rootView;
    this.bgSaleTag = bgSaleTag;
    this.btnMoreWelfare = btnMoreWelfare;
    this.rvSaleTag = rvSaleTag;
    this.tlSaleTab = tlSaleTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterSaleMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterSaleMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand afterwards keeps root as the item view itself, so
    // bind searches the item and never parent.
    View root = inflater.inflate(R.layout.item_member_center_sale_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterSaleMenuContentBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.bgSaleTag;
      View bgSaleTag = ViewBindings.findChildViewById(rootView, id);
      if (bgSaleTag == null) {
        break missingId;
      }

      id = R.id.btnMoreWelfare;
      TextImageView btnMoreWelfare = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreWelfare == null) {
        break missingId;
      }

      id = R.id.rvSaleTag;
      RecyclerView rvSaleTag = ViewBindings.findChildViewById(rootView, id);
      if (rvSaleTag == null) {
        break missingId;
      }

      // The field is tlSaleTab but the layout id is tl_sale_tab, so a search for this view in
      // layouts must use the underscored name.
      id = R.id.tl_sale_tab;
      TabLayout tlSaleTab = ViewBindings.findChildViewById(rootView, id);
      if (tlSaleTab == null) {
        break missingId;
      }

      // The root is cast unchecked; a root other than a ConstraintLayout throws ClassCastException
      // even after every child lookup succeeded.
      return new ItemMemberCenterSaleMenuContentBinding((ConstraintLayout) rootView, bgSaleTag,
          btnMoreWelfare, rvSaleTag, tlSaleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
