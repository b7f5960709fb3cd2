/*
 * Inflates the avatar layout and wraps its root. inflate builds the root detached, adds it to a
 * parent only when asked, and passes it to bind, which checks the root for null and casts it.
 */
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
 * Binding for im_message_common_avatar, the avatar block included in the common message rows;
 * only its LinearLayout root is bound.
 */
public final class ImMessageCommonAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ImMessageCommonAvatarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageCommonAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageCommonAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_message_common_avatar, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageCommonAvatarBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and would store a null root, so this check is the only thing
    // that stops it. The message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ImMessageCommonAvatarBinding((LinearLayout) rootView);
  }
}
