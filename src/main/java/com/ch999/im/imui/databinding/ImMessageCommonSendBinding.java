/*
 * Binds the im_message_common_send row layout: a ConstraintLayout root with an avatar sub-layout,
 * a FrameLayout for the message body, a resend button, a sending indicator and a receipt label.
 * inflate creates the tree and passes it to bind. bind looks the children up in a fixed order and
 * throws naming the first absent id, so a returned binding never has a null field. The avatar
 * child is wrapped in ImMessageCommonAvatarBinding, and the root itself doubles as container.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;

public final class ImMessageCommonSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImMessageCommonAvatarBinding avatar;

  @NonNull
  public final FrameLayout content;

  /**
   * Same object as rootView; the root layout itself is exposed as the container.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The resend button, sending icon and receipt label are all required fields, so every send row
   * must declare them even when a given message shows none of them.
   */
  @NonNull
  public final ImageButton resendButton;

  @NonNull
  public final ImageView sendingIcon;

  @NonNull
  public final TextView receipt;

  private ImMessageCommonSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImMessageCommonAvatarBinding avatar, @NonNull FrameLayout content,
      @NonNull ConstraintLayout container, @NonNull ImageButton resendButton,
      @NonNull ImageView sendingIcon, @NonNull TextView receipt) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.container = container;
    this.resendButton = resendButton;
    this.sendingIcon = sendingIcon;
    this.receipt = receipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageCommonSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageCommonSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. Passing attachToParent as
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.im_message_common_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageCommonSendBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_avatar;
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      // The nested binding is created right after fl_avatar is found and before content and the
      // status views are looked up.
      ImMessageCommonAvatarBinding binding_avatar = ImMessageCommonAvatarBinding.bind(avatar);

      id = R.id.im_item_message_content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Casting the root here means a root of another type fails with ClassCastException before
      // the resend button, sending icon and receipt are looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checked in the order resend button, sending icon, receipt. For example, a layout lacking
      // only text_receipt gets through four successful lookups and then throws naming that id.
      id = R.id.jmui_fail_resend_ib;
      ImageButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.jmui_sending_iv;
      ImageView sendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendingIcon == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      return new ImMessageCommonSendBinding((ConstraintLayout) rootView, binding_avatar, content,
          container, resendButton, sendingIcon, receipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
