/*
 * Binds the item_user_center_user_info layout: a ConstraintLayout root with a card layout, an
 * image, a grid, two plain views and three included sub-layouts that get their own bindings. bind
 * first finds each included layout's root by its id, then delegates to that layout's own bind. The
 * resulting object therefore nests LayoutUserInfoBinding, LayoutUserVipclubBinding and
 * LayoutUserCenterLevelBinding instances. Every id is checked before construction, and both
 * inflate methods end in bind.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.MyGridView;
import com.ch999.user.R;

public final class ItemUserCenterUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout userCard;

  /**
   * Holds a nested binding rather than a view; the included views are reached through this
   * object's fields, built from the cl_user_info root.
   */
  @NonNull
  public final LayoutUserInfoBinding userInfo;

  @NonNull
  public final LayoutUserVipclubBinding vipClub;

  @NonNull
  public final View userLevelGuideline;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final LayoutUserCenterLevelBinding userLevel;

  @NonNull
  public final MyGridView myAccountGrid;

  @NonNull
  public final View bottomBg;

  private ItemUserCenterUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout userCard, @NonNull LayoutUserInfoBinding userInfo,
      @NonNull LayoutUserVipclubBinding vipClub, @NonNull View userLevelGuideline,
      @NonNull ImageView bgImage, @NonNull LayoutUserCenterLevelBinding userLevel,
      @NonNull MyGridView myAccountGrid, @NonNull View bottomBg) {
    this.rootView = rootView;
    this.userCard = userCard;
    this.userInfo = userInfo;
    this.vipClub = vipClub;
    this.userLevelGuideline = userLevelGuideline;
    this.bgImage = bgImage;
    this.userLevel = userLevel;
    this.myAccountGrid = myAccountGrid;
    this.bottomBg = bottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false applies parent's layout parameters; any attaching
    // happens afterwards, so bind receives the inflated root.
    View root = inflater.inflate(R.layout.item_user_center_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run in fixed order, so a missing mgv_my_account is reported only after the earlier
    // ids, including all three included layouts, have been resolved and bound.
    missingId: {
      id = com.ch999.user.R.id.clUserCard;
      ConstraintLayout userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.cl_user_info;
      View clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }
      // The included root is null-checked here, and building the nested binding is left to
      // LayoutUserInfoBinding.bind. Any exception from that call propagates out of this method and
      // stops the lookups that follow.
      LayoutUserInfoBinding userInfo = LayoutUserInfoBinding.bind(clUserInfo);

      id = com.ch999.user.R.id.cl_user_vip_club;
      View clUserVipClub = ViewBindings.findChildViewById(rootView, id);
      if (clUserVipClub == null) {
        break missingId;
      }
      LayoutUserVipclubBinding vipClub = LayoutUserVipclubBinding.bind(clUserVipClub);

      id = com.ch999.user.R.id.guideLineUserLevel;
      View userLevelGuideline = ViewBindings.findChildViewById(rootView, id);
      if (userLevelGuideline == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.iv_bg_userinfo;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.layoutUserLevel;
      View layoutUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLevel == null) {
        break missingId;
      }
      // Same two-step pattern: the included root is null-checked under layoutUserLevel, then its
      // own binding is built from it.
      LayoutUserCenterLevelBinding userLevel = LayoutUserCenterLevelBinding.bind(layoutUserLevel);

      id = com.ch999.user.R.id.mgv_my_account;
      MyGridView myAccountGrid = ViewBindings.findChildViewById(rootView, id);
      if (myAccountGrid == null) {
        break missingId;
      }

      id = com.ch999.user.R.id.viewBgBottom;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemUserCenterUserInfoBinding((ConstraintLayout) rootView, userCard, userInfo,
          vipClub, userLevelGuideline, bgImage, userLevel, myAccountGrid, bottomBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
