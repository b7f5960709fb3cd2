// Generated view binding of res/layout/item_chat_view_title.xml.
package com.ch999.imjiuji.databinding;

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

import com.ch999.imjiuji.R;

/**
 * Binds the chat title row: a RelativeLayout root, the title block, its avatar, the title text and
 * the icon views.
 */
public final class ItemChatViewTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * ivChatTitle is a TextView despite its prefix, so set text on it, not an image.
   */
  @NonNull
  public final TextView ivChatTitle;

  @NonNull
  public final ImageView ivDoubleStarIcon;

  @NonNull
  public final ImageView ivRoomIcon;

  @NonNull
  public final ImageView ivPinch;

  @NonNull
  public final ImageView ivPinchUp;

  private ItemChatViewTitleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull ImageView ivAvatar, @NonNull TextView ivChatTitle, @NonNull ImageView ivDoubleStarIcon,
      @NonNull ImageView ivRoomIcon, @NonNull ImageView ivPinch, @NonNull ImageView ivPinchUp) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.ivAvatar = ivAvatar;
    this.ivChatTitle = ivChatTitle;
    this.ivDoubleStarIcon = ivDoubleStarIcon;
    this.ivRoomIcon = ivRoomIcon;
    this.ivPinch = ivPinch;
    this.ivPinchUp = ivPinchUp;
  }

  /**
   * Returns the RelativeLayout root, the view to add or measure as the whole row.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so that the parent's layout params still apply, then adds the row
   * itself when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static ItemChatViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root of any class other than RelativeLayout throws ClassCastException; the seven children
   * are looked up by id beneath it.
   */
  @NonNull
  public static ItemChatViewTitleBinding bind(@NonNull View rootView) {
    return new ItemChatViewTitleBinding((RelativeLayout) rootView, rootView.findViewById(R.id.llTitle),
        rootView.findViewById(R.id.ivAvatar), rootView.findViewById(R.id.ivChatTitle),
        rootView.findViewById(R.id.ivDoubleStarIcon), rootView.findViewById(R.id.ivRoomIcon),
        rootView.findViewById(R.id.ivPinch), rootView.findViewById(R.id.ivPinchUp));
  }
}
