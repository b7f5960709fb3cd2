/*
 * Binds the im_message_common_receive row layout: a ConstraintLayout root holding an avatar
 * sub-layout, a FrameLayout slot for the message body and a display name label. inflate builds the
 * view tree and delegates to bind. bind resolves each child by id and throws naming the missing
 * id, so a returned binding has every field set. The avatar child is wrapped in its own
 * ImMessageCommonAvatarBinding, and callers reach its views through the avatar field.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;

public final class ImMessageCommonReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImMessageCommonAvatarBinding avatar;

  @NonNull
  public final FrameLayout content;

  /**
   * Refers to the same ConstraintLayout as rootView; the root itself serves as the container
   * rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView displayName;

  private ImMessageCommonReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImMessageCommonAvatarBinding avatar, @NonNull FrameLayout content,
      @NonNull ConstraintLayout container, @NonNull TextView displayName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.container = container;
    this.displayName = displayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageCommonReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageCommonReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params; attaching is done by addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.im_message_common_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageCommonReceiveBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_avatar;
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      // Reached only once fl_avatar exists; the nested bind receives that child, so its own
      // lookups start from the avatar subtree.
      ImMessageCommonAvatarBinding binding_avatar = ImMessageCommonAvatarBinding.bind(avatar);

      id = R.id.im_item_message_content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Casts the root. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the display name is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.jmui_display_name_tv;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      return new ImMessageCommonReceiveBinding((ConstraintLayout) rootView, binding_avatar, content,
          container, displayName);
    }
    // id still holds the lookup that failed. For example, if content is absent it is
    // R.id.im_item_message_content, and getResourceName turns it into the package:id/name form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
