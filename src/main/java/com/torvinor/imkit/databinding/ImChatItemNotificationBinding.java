/*
 * View binding for a chat notice row: inflate creates the layout and passes its root to bind,
 * which finds the text view by id and fails at once when the layout lacks it.
 */
package com.torvinor.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvinor.imkit.R;

/** Binding for im_chat_item_notification: the notice text under a LinearLayout root. */
public final class ImChatItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imNotificationContent;

  private ImChatItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imNotificationContent) {
    this.rootView = rootView;
    this.imNotificationContent = imNotificationContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the row root itself, not the parent; it
    // is added by hand below.
    View root = inflater.inflate(R.layout.im_chat_item_notification, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatItemNotificationBinding bind(@NonNull View rootView) {
    TextView imNotificationContent = ViewBindings.findChildViewById(rootView, R.id.im_notification_content);
    if (imNotificationContent == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.im_notification_content));
    }
    // The root must be a LinearLayout, or the cast throws.
    return new ImChatItemNotificationBinding((LinearLayout) rootView, imNotificationContent);
  }
}
