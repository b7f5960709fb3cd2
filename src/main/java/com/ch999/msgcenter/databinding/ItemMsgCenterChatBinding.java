/*
 * Maps the item_msg_center_chat layout, rooted in a RelativeLayout, onto typed fields: a circular
 * icon and four text views for description, hint, title and time. The inflate overloads produce
 * the view tree and pass it to bind, which checks each id in turn and constructs the binding only
 * when none is missing.
 */
package com.ch999.msgcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.msgcenter.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMsgCenterChatBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final CircleImageView itemIvIcon;

  @NonNull public final TextView itemTvDesc;

  @NonNull public final TextView itemTvHint;

  @NonNull public final TextView itemTvTitle;

  @NonNull public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ItemMsgCenterChatBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView itemIvIcon, @NonNull TextView itemTvDesc,
      @NonNull TextView itemTvHint, @NonNull TextView itemTvTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemIvIcon = itemIvIcon;
    this.itemTvDesc = itemTvDesc;
    this.itemTvHint = itemTvHint;
    this.itemTvTitle = itemTvTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCenterChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is built without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCenterChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it instead,
    // and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_msg_center_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCenterChatBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block early; id then holds the missing view's id for the
    // message below.
    missingId: {
      id = R.id.item_iv_icon;
      CircleImageView itemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_desc;
      TextView itemTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDesc == null) {
        break missingId;
      }

      id = R.id.item_tv_hint;
      TextView itemTvHint = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHint == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all five children were found; another
      // root type throws ClassCastException.
      return new ItemMsgCenterChatBinding((RelativeLayout) rootView, itemIvIcon, itemTvDesc,
          itemTvHint, itemTvTitle, tvTime);
    }
    // Example: if item_tv_hint is absent, icon and desc were found first. The block breaks with id
    // equal to R.id.item_tv_hint, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
