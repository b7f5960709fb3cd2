/*
 * Binds the item_vip_menulist layout, whose root is a FrameLayout, to seven public fields: four
 * RCImageView views, a text view, an ImageView and a ConstraintLayout. The inflate overloads
 * inflate the layout and pass its root to bind, which finds each child by id and refuses to build
 * a binding if any one is missing, so every field of a returned instance is non-null.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class ItemVipMenulistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RCImageView advertisingSpaceFourIv;

  @NonNull
  public final RCImageView advertisingSpaceOneIv;

  @NonNull
  public final RCImageView advertisingSpaceThreeIv;

  @NonNull
  public final RCImageView advertisingSpaceTwoIv;

  @NonNull
  public final AppCompatTextView eventTitleTv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout rvMenu;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private ItemVipMenulistBinding(@NonNull FrameLayout rootView,
      @NonNull RCImageView advertisingSpaceFourIv, @NonNull RCImageView advertisingSpaceOneIv,
      @NonNull RCImageView advertisingSpaceThreeIv, @NonNull RCImageView advertisingSpaceTwoIv,
      @NonNull AppCompatTextView eventTitleTv, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout rvMenu) {
    this.rootView = rootView;
    this.advertisingSpaceFourIv = advertisingSpaceFourIv;
    this.advertisingSpaceOneIv = advertisingSpaceOneIv;
    this.advertisingSpaceThreeIv = advertisingSpaceThreeIv;
    this.advertisingSpaceTwoIv = advertisingSpaceTwoIv;
    this.eventTitleTv = eventTitleTv;
    this.ivBg = ivBg;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMenulistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMenulistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // parent; the caller's attach choice is applied by hand below.
    View root = inflater.inflate(R.layout.item_vip_menulist, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several are missing:
   * advertising_space_four_iv is checked first, so if it and ivBg are both absent, only
   * advertising_space_four_iv is named.
   */
  @NonNull
  public static ItemVipMenulistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.advertising_space_four_iv;
      // findChildViewById returns whatever type the variable asks for, so a child with this id but
      // of another view type fails with ClassCastException at this assignment, not with the
      // missing-id exception.
      RCImageView advertisingSpaceFourIv = ViewBindings.findChildViewById(rootView, id);
      if (advertisingSpaceFourIv == null) {
        break missingId;
      }

      id = R.id.advertising_space_one_iv;
      RCImageView advertisingSpaceOneIv = ViewBindings.findChildViewById(rootView, id);
      if (advertisingSpaceOneIv == null) {
        break missingId;
      }

      id = R.id.advertising_space_three_iv;
      RCImageView advertisingSpaceThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (advertisingSpaceThreeIv == null) {
        break missingId;
      }

      id = R.id.advertising_space_two_iv;
      RCImageView advertisingSpaceTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (advertisingSpaceTwoIv == null) {
        break missingId;
      }

      id = R.id.eventTitle_tv;
      AppCompatTextView eventTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleTv == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      ConstraintLayout rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root has another
      // type.
      return new ItemVipMenulistBinding((FrameLayout) rootView, advertisingSpaceFourIv,
          advertisingSpaceOneIv, advertisingSpaceThreeIv, advertisingSpaceTwoIv, eventTitleTv, ivBg,
          rvMenu);
    }
    // Converts the failing id into its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
