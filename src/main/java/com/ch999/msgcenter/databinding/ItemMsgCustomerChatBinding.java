/*
 * Exposes the item_msg_customer_chat layout, rooted in a LinearLayout, as thirteen public view
 * fields, one of which is the root itself. Both inflate overloads lead to bind. bind looks up
 * twelve children by id in a fixed order and reuses the root view for the root field. It builds
 * the binding only when every lookup succeeds; the first missing id is reported in a
 * NullPointerException.
 */
package com.ch999.msgcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.msgcenter.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMsgCustomerChatBinding implements ViewBinding {

  /**
   * Same object as the public root field; both hold the view given to bind.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final View bigViewLine;

  @NonNull public final ImageView imgCustomStatus;

  @NonNull public final ImageView imgIsmessage;

  @NonNull public final CircleImageView ivCustomIcon;

  @NonNull public final LinearLayout linearLayout;

  @NonNull public final RelativeLayout rlGroupType;

  /**
   * Not a child lookup: bind sets it to the root view cast to LinearLayout, so it and getRoot
   * return the same object.
   */
  @NonNull public final LinearLayout root;

  @NonNull public final TextView tvContent;

  @NonNull public final TextView tvCustomStatus;

  @NonNull public final TextView tvCustomeType;

  @NonNull public final TextView tvCustonName;

  @NonNull public final TextView tvLastCount;

  @NonNull public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as root.
   */
  private ItemMsgCustomerChatBinding(@NonNull LinearLayout rootView, @NonNull View bigViewLine,
      @NonNull ImageView imgCustomStatus, @NonNull ImageView imgIsmessage,
      @NonNull CircleImageView ivCustomIcon, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout rlGroupType, @NonNull LinearLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvCustomStatus, @NonNull TextView tvCustomeType,
      @NonNull TextView tvCustonName, @NonNull TextView tvLastCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bigViewLine = bigViewLine;
    this.imgCustomStatus = imgCustomStatus;
    this.imgIsmessage = imgIsmessage;
    this.ivCustomIcon = ivCustomIcon;
    this.linearLayout = linearLayout;
    this.rlGroupType = rlGroupType;
    this.root = root;
    this.tvContent = tvContent;
    this.tvCustomStatus = tvCustomStatus;
    this.tvCustomeType = tvCustomeType;
    this.tvCustonName = tvCustonName;
    this.tvLastCount = tvLastCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCustomerChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCustomerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false during inflation and applied below with addView, so a
    // given parent only supplies layout params. Passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_msg_customer_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCustomerChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block, leaving id set to the id that
    // failed; later lookups are skipped.
    missingId: {
      id = R.id.big_view_line;
      View bigViewLine = ViewBindings.findChildViewById(rootView, id);
      if (bigViewLine == null) {
        break missingId;
      }

      id = R.id.img_custom_status;
      ImageView imgCustomStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomStatus == null) {
        break missingId;
      }

      id = R.id.img_ismessage;
      ImageView imgIsmessage = ViewBindings.findChildViewById(rootView, id);
      if (imgIsmessage == null) {
        break missingId;
      }

      id = R.id.iv_custom_icon;
      CircleImageView ivCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_group_type;
      RelativeLayout rlGroupType = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupType == null) {
        break missingId;
      }

      // The root field needs no lookup. This cast comes before the remaining lookups, so a root
      // that is not a LinearLayout throws ClassCastException even if a later child is missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_custom_status;
      TextView tvCustomStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomStatus == null) {
        break missingId;
      }

      id = R.id.tv_custome_type;
      TextView tvCustomeType = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomeType == null) {
        break missingId;
      }

      id = R.id.tv_custon_name;
      TextView tvCustonName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustonName == null) {
        break missingId;
      }

      id = R.id.tv_last_count;
      TextView tvLastCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, as rootView and as root, so both fields
      // point at one LinearLayout.
      return new ItemMsgCustomerChatBinding((LinearLayout) rootView, bigViewLine, imgCustomStatus,
          imgIsmessage, ivCustomIcon, linearLayout, rlGroupType, root, tvContent, tvCustomStatus,
          tvCustomeType, tvCustonName, tvLastCount, tvTime);
    }
    // Example: with iv_custom_icon absent, the first three lookups succeed and id is
    // R.id.iv_custom_icon when the block breaks. The message carries that id's resource name, and
    // views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
