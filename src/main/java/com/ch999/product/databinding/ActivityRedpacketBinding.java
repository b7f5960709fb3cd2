/*
 * Binds the activity_redpacket layout, rooted in a RelativeLayout, to twelve typed view fields.
 * inflate creates the views and passes the root to bind. bind finds each child by ID in statement
 * order and constructs the binding only after all twelve are found. A missing ID breaks out of the
 * lookup block, and the code after it throws a NullPointerException carrying that ID's resource
 * name.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ActivityRedpacketBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCk;

  @NonNull
  public final FrameLayout flRedContent;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ImageView ivRedpacketLogo;

  @NonNull
  public final ImageView ivRedpacketTopBg;

  @NonNull
  public final RelativeLayout rlRedPacket;

  @NonNull
  public final RelativeLayout rlRedPacketDes;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRedpacketTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseLimit;

  /**
   * Private constructor whose only caller is bind, which has null-checked every view it passes.
   */
  private ActivityRedpacketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCk,
      @NonNull FrameLayout flRedContent, @NonNull ImageView ivRedPacket,
      @NonNull ImageView ivRedpacketLogo, @NonNull ImageView ivRedpacketTopBg,
      @NonNull RelativeLayout rlRedPacket, @NonNull RelativeLayout rlRedPacketDes,
      @NonNull TextView tvDesc, @NonNull TextView tvPrice, @NonNull TextView tvRedpacketTips,
      @NonNull TextView tvTime, @NonNull TextView tvUseLimit) {
    this.rootView = rootView;
    this.btnCk = btnCk;
    this.flRedContent = flRedContent;
    this.ivRedPacket = ivRedPacket;
    this.ivRedpacketLogo = ivRedpacketLogo;
    this.ivRedpacketTopBg = ivRedpacketTopBg;
    this.rlRedPacket = rlRedPacket;
    this.rlRedPacketDes = rlRedPacketDes;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvRedpacketTips = tvRedpacketTips;
    this.tvTime = tvTime;
    this.tvUseLimit = tvUseLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's top view, which bind requires,
    // while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_redpacket, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedpacketBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives a break and can be named in the
    // exception.
    int id;
    missingId: {
      // Lookups run in this order and the first missing one stops the block, so with several IDs
      // missing only the earliest here is reported.
      id = R.id.btn_ck;
      // The generic return type means a view with this ID but a different class throws a
      // ClassCastException at this assignment.
      ImageView btnCk = ViewBindings.findChildViewById(rootView, id);
      if (btnCk == null) {
        break missingId;
      }

      id = R.id.fl_red_content;
      FrameLayout flRedContent = ViewBindings.findChildViewById(rootView, id);
      if (flRedContent == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_redpacket_logo;
      ImageView ivRedpacketLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpacketLogo == null) {
        break missingId;
      }

      id = R.id.iv_redpacket_top_bg;
      ImageView ivRedpacketTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpacketTopBg == null) {
        break missingId;
      }

      id = R.id.rl_red_packet;
      RelativeLayout rlRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacket == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_des;
      RelativeLayout rlRedPacketDes = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDes == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_tips;
      TextView tvRedpacketTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacketTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup. If tv_use_limit is absent, every earlier view was found and the message names
      // only this ID.
      id = R.id.tv_use_limit;
      TextView tvUseLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLimit == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all lookups, so a root of another class fails here
      // with a ClassCastException.
      return new ActivityRedpacketBinding((RelativeLayout) rootView, btnCk, flRedContent,
          ivRedPacket, ivRedpacketLogo, ivRedpacketTopBg, rlRedPacket, rlRedPacketDes, tvDesc,
          tvPrice, tvRedpacketTips, tvTime, tvUseLimit);
    }
    // Only reached via a break, with id still holding the ID that was not found; getResourceName
    // gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
