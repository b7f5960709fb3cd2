// Generated view binding of res/layout/im_chat_item_order_ready_send.xml.
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.im.imui.R;

/**
 * Holds the root and five child views of one inflated order row. Each field is set once in the
 * constructor and never reassigned.
 */
public final class ImChatItemOrderReadySendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView orderTypeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView sendButton;

  private ImChatItemOrderReadySendBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView nameText, @NonNull TextView orderIdText, @NonNull TextView orderTypeText,
      @NonNull TextView priceText, @NonNull TextView sendButton) {
    this.rootView = rootView;
    this.image = image;
    this.nameText = nameText;
    this.orderIdText = orderIdText;
    this.orderTypeText = orderTypeText;
    this.priceText = priceText;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatItemOrderReadySendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatItemOrderReadySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below. A non-null parent still gives the
    // root LayoutParams that match that parent, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.im_chat_item_order_ready_send, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatItemOrderReadySendBinding bind(@NonNull View rootView) {
    // Each child is found by id under rootView. The root must be a LinearLayout, or the cast
    // throws ClassCastException.
    return new ImChatItemOrderReadySendBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.image), rootView.findViewById(R.id.nameText),
        rootView.findViewById(R.id.orderIdText), rootView.findViewById(R.id.orderTypeText),
        rootView.findViewById(R.id.priceText), rootView.findViewById(R.id.sendButton));
  }
}
