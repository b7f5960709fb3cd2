/*
 * Binds product_detail_comment_detail_reply_item, a ConstraintLayout row with thirteen child
 * views: an avatar, three icons, two LinearLayout containers and seven text views. inflate builds
 * the tree and defers to bind, which looks up every child by id in order and fails on the first
 * one missing. The constructor only stores the references, and getRoot hands back the
 * ConstraintLayout for adding to a list or parent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProductDetailCommentDetailReplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final PririlixMediumBoldTextView tvBought;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final PririlixMediumBoldTextView tvMine;

  @NonNull
  public final PririlixMediumBoldTextView tvName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvTime;

  private ProductDetailCommentDetailReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivComment, @NonNull ImageView ivLevel,
      @NonNull ImageView ivPraise, @NonNull LinearLayout llComment, @NonNull LinearLayout llPraise,
      @NonNull PririlixMediumBoldTextView tvBought, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull PririlixMediumBoldTextView tvMine,
      @NonNull PririlixMediumBoldTextView tvName, @NonNull TextView tvPraise,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivLevel = ivLevel;
    this.ivPraise = ivPraise;
    this.llComment = llComment;
    this.llPraise = llPraise;
    this.tvBought = tvBought;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvMine = tvMine;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailCommentDetailReplyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailCommentDetailReplyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching, when requested, is done by addView on a parent
    // that must then be non-null.
    View root = inflater.inflate(R.layout.product_detail_comment_detail_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailCommentDetailReplyItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Thirteen lookups run in field order. If, for example, tvContent and tvTime were both
    // missing, only tvContent would be reported, because the first null leaves the block.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llPraise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.tvBought;
      // findChildViewById is generic, so an id that exists but holds a plain TextView rather than
      // a PririlixMediumBoldTextView fails with ClassCastException on this assignment, not with
      // the missing-view error.
      PririlixMediumBoldTextView tvBought = ViewBindings.findChildViewById(rootView, id);
      if (tvBought == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMine;
      PririlixMediumBoldTextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvName;
      PririlixMediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is made only after all thirteen children are
      // found.
      return new ProductDetailCommentDetailReplyItemBinding((ConstraintLayout) rootView, ivAvatar,
          ivComment, ivLevel, ivPraise, llComment, llPraise, tvBought, tvComment, tvContent, tvMine,
          tvName, tvPraise, tvTime);
    }
    // Only a break reaches this point, and id holds the failing lookup's id; getResourceName gives
    // its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
