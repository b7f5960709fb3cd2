// Generated view binding of res/layout/item_chat_view_wait.xml.
package com.ch999.imjiuji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.imjiuji.R;

/**
 * Binds the queue-waiting row: a LinearLayout root with the tips, detail and exit-queue texts.
 */
public final class ItemChatViewWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQueueTips;

  @NonNull
  public final TextView tvQueueDetail;

  @NonNull
  public final TextView tvExitQueue;

  /**
   * Only bind constructs this, so the fields never change after the lookup.
   */
  private ItemChatViewWaitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQueueTips, @NonNull TextView tvQueueDetail, @NonNull TextView tvExitQueue) {
    this.rootView = rootView;
    this.tvQueueTips = tvQueueTips;
    this.tvQueueDetail = tvQueueDetail;
    this.tvExitQueue = tvExitQueue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a standalone row with no parent and nothing attached.
   */
  @NonNull
  public static ItemChatViewWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for its layout params; attaching is done by hand afterwards, so a
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemChatViewWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_view_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout and looks the three texts up by id within its tree; the binding
   * keeps those views for reuse.
   */
  @NonNull
  public static ItemChatViewWaitBinding bind(@NonNull View rootView) {
    return new ItemChatViewWaitBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvQueueTips), rootView.findViewById(R.id.tvQueueDetail), rootView.findViewById(R.id.tvExitQueue));
  }
}
