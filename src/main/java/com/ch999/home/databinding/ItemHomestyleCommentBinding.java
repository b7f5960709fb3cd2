/*
 * Binds the comment-item layout, whose FrameLayout root holds an avatar, a name row, a rating
 * container, product labels, the comment text and its date. Callers either inflate it from
 * R.layout.item_homestyle_comment or pass an existing tree to bind. bind resolves seven ids one
 * after another and either returns a binding with all seven views or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomestyleCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * CircleImageView, from the de.hdodenhof library, is an ImageView subclass that draws its image
   * cropped to a circle.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llProductLabel;

  /**
   * Only the container is bound. Any views placed inside it are reached through it, not through
   * fields here.
   */
  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvPeopleName;

  /**
   * Private; its only caller is bind, after every lookup has returned non-null.
   */
  private ItemHomestyleCommentBinding(@NonNull FrameLayout root, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llProductLabel, @NonNull LinearLayout llRating,
      @NonNull RelativeLayout rlName, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentDate, @NonNull TextView tvPeopleName) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.llProductLabel = llProductLabel;
    this.llRating = llRating;
    this.rlName = rlName;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvPeopleName = tvPeopleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomestyleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater, so inflate returns the item root itself,
    // which bind requires.
    View root = inflater.inflate(R.layout.item_homestyle_comment, parent, false);
    // If the flag is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order: avatar, product label, rating, name row, content, date, people
    // name. When several views are missing, only the first in this order is reported; for example,
    // if both ll_rating and tv_comment_date are absent, the message names ll_rating.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_product_label;
      LinearLayout llProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (llProductLabel == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_date;
      TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_people_name;
      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching the field type, or this cast throws
      // ClassCastException.
      return new ItemHomestyleCommentBinding((FrameLayout) rootView, ivAvatar, llProductLabel,
          llRating, rlName, tvCommentContent, tvCommentDate, tvPeopleName);
    }
    // Builds the message from the resource name of the failing id, so the error shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
