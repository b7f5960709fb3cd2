/*
 * Binds the item_user_headadv layout, whose root is a RelativeLayout, to fields for two images,
 * two text views and an RCRelativeLayout container. bind checks five child IDs in order, exposes
 * the root as main, and builds the binding only when all are present. Otherwise it throws with the
 * name of the first missing ID.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemUserHeadadvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopAdvDes;

  @NonNull
  public final ImageView ivTopAdvPic;

  @NonNull
  public final RCRelativeLayout rclTopAdvPic;

  /**
   * Same object that getRoot returns; it is typed as RelativeLayout because the layout's root is
   * cast to one.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvTopAdvDes;

  @NonNull
  public final TextView tvTopAdvTitle;

  private ItemUserHeadadvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopAdvDes,
      @NonNull ImageView ivTopAdvPic, @NonNull RCRelativeLayout rclTopAdvPic,
      @NonNull RelativeLayout main, @NonNull TextView tvTopAdvDes,
      @NonNull TextView tvTopAdvTitle) {
    this.rootView = rootView;
    this.ivTopAdvDes = ivTopAdvDes;
    this.ivTopAdvPic = ivTopAdvPic;
    this.rclTopAdvPic = rclTopAdvPic;
    this.main = main;
    this.tvTopAdvDes = tvTopAdvDes;
    this.tvTopAdvTitle = tvTopAdvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHeadadvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHeadadvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag check below, so inflate hands back the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_user_headadv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHeadadvBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so its last value survives the break and can be named in
    // the exception.
    missingId: {
      id = R.id.iv_top_adv_des;
      ImageView ivTopAdvDes = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAdvDes == null) {
        break missingId;
      }

      id = R.id.iv_top_adv_pic;
      ImageView ivTopAdvPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAdvPic == null) {
        break missingId;
      }

      id = R.id.rcl_top_adv_pic;
      RCRelativeLayout rclTopAdvPic = ViewBindings.findChildViewById(rootView, id);
      if (rclTopAdvPic == null) {
        break missingId;
      }

      // Relies on the root being a RelativeLayout; the constructor call below repeats the same
      // cast for rootView.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tv_top_adv_des;
      TextView tvTopAdvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAdvDes == null) {
        break missingId;
      }

      id = R.id.tv_top_adv_title;
      TextView tvTopAdvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAdvTitle == null) {
        break missingId;
      }

      return new ItemUserHeadadvBinding((RelativeLayout) rootView, ivTopAdvDes, ivTopAdvPic,
          rclTopAdvPic, main, tvTopAdvDes, tvTopAdvTitle);
    }
    // If rcl_top_adv_pic is absent, the two image lookups pass, id ends as rcl_top_adv_pic, and
    // that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
