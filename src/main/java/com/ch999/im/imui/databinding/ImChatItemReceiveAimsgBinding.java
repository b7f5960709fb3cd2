// Generated view binding of res/layout/im_chat_item_receive_aimsg.xml.
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ch999.im.imui.R;

/**
 * Holds the root, the llSolved container and its two text views, all found once in bind.
 */
public final class ImChatItemReceiveAimsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSolved;

  @NonNull
  public final AppCompatTextView tvSolved;

  @NonNull
  public final AppCompatTextView tvUnsolved;

  private ImChatItemReceiveAimsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSolved, @NonNull AppCompatTextView tvSolved,
      @NonNull AppCompatTextView tvUnsolved) {
    this.rootView = rootView;
    this.llSolved = llSolved;
    this.tvSolved = tvSolved;
    this.tvUnsolved = tvUnsolved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatItemReceiveAimsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatItemReceiveAimsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.im_chat_item_receive_aimsg, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatItemReceiveAimsgBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ImChatItemReceiveAimsgBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.llSolved), rootView.findViewById(R.id.tvSolved),
        rootView.findViewById(R.id.tvUnsolved));
  }
}
