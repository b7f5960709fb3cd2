/*
 * Binds the item_store_comment layout, whose root is a ConstraintLayout, to five typed child
 * views. inflate creates the tree and delegates to bind. bind looks up each child in turn and
 * throws a NullPointerException naming the first one missing; otherwise it returns an instance
 * whose final fields keep those views.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.topic.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStoreCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ImageView userVip;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentTime;

  /**
   * Typed as CustomBoldTextView, so the view under R.id.tv_user_nick_name must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final CustomBoldTextView userNickName;

  private ItemStoreCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView userAvatar, @NonNull ImageView userVip,
      @NonNull TextView commentContent, @NonNull TextView commentTime,
      @NonNull CustomBoldTextView userNickName) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userVip = userVip;
    this.commentContent = commentContent;
    this.commentTime = commentTime;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent supplying layout params; addView below attaches the root
    // only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_store_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    // Each id is set before its lookup, so a break leaves id pointing at the view that was not
    // found, and later views are not looked up.
    missingId: {
      id = R.id.iv_user_avatar;
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView userVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userVip == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView commentContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView commentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      CustomBoldTextView userNickName = (CustomBoldTextView) ViewBindings.findChildViewById(
          rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException for
      // any other root type.
      return new ItemStoreCommentBinding((ConstraintLayout) rootView, userAvatar, userVip,
          commentContent, commentTime, userNickName);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
