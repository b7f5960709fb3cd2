// Generated view binding of res/layout/im_chat_item_product_ready_send.xml.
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
 * Holds the six views of one inflated product row. The references are fixed at construction, so
 * rebinding means calling bind again on a root.
 */
public final class ImChatItemProductReadySendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSend;

  private ImChatItemProductReadySendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct, @NonNull TextView tvProductName, @NonNull TextView tvProductType, @NonNull TextView tvProductPrice, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
    this.tvProductType = tvProductType;
    this.tvProductPrice = tvProductPrice;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatItemProductReadySendBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is built without a parent's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatItemProductReadySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching optional. A given parent
    // still shapes the root's layout params during inflation.
    View root = inflater.inflate(R.layout.im_chat_item_product_ready_send, parent, false);
    // When true, parent must not be null; a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatItemProductReadySendBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so any other root type throws ClassCastException. Each
    // child comes from findViewById on that root.
    return new ImChatItemProductReadySendBinding((LinearLayout) rootView, rootView.findViewById(R.id.ivProduct), rootView.findViewById(R.id.tvProductName), rootView.findViewById(R.id.tvProductType), rootView.findViewById(R.id.tvProductPrice), rootView.findViewById(R.id.tvSend));
  }
}
