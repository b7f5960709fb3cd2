// Generated view binding of res/layout/im_chat_item_storage.xml.
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.im.imui.R;

/**
 * Exposes only the root; no child view is bound.
 */
public final class ImChatItemStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ImChatItemStorageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatItemStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatItemStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_chat_item_storage, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatItemStorageBinding bind(@NonNull View rootView) {
    // There are no child lookups, so binding fails only if rootView is not a LinearLayout.
    return new ImChatItemStorageBinding((LinearLayout) rootView);
  }
}
