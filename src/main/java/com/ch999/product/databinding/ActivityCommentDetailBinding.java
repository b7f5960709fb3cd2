/*
 * Binds the comment detail screen's layout: a LinearLayout root holding the comment list, the
 * compose-reply bar and the praise bar. inflate builds the views and passes the root to bind. bind
 * looks each required child up by id and either returns a binding holding all of them or throws
 * naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.activity_comment_detail.
 */
public final class ActivityCommentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final LinearLayout composeReplyView;

  @NonNull
  public final ImageView ivCompose;

  @NonNull
  public final TextView tvCompose;

  @NonNull
  public final LinearLayout layoutPraise;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final TextView tvPraise;

  /**
   * Private, so a binding is only made by bind after every view has been found.
   */
  private ActivityCommentDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvComment, @NonNull LinearLayout composeReplyView, @NonNull ImageView ivCompose, @NonNull TextView tvCompose, @NonNull LinearLayout layoutPraise, @NonNull ImageView ivPraise, @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.rvComment = rvComment;
    this.composeReplyView = composeReplyView;
    this.ivCompose = ivCompose;
    this.tvCompose = tvCompose;
    this.layoutPraise = layoutPraise;
    this.ivPraise = ivPraise;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its XML layout params have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but never attaches here, so attaching happens at most once,
    // below; attachToParent true needs a non-null parent, else addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when one child is missing the break leaves id set to
    // that child and the code after the block reports it.
    missingId: {
      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.composeReplyView;
      LinearLayout composeReplyView = ViewBindings.findChildViewById(rootView, id);
      if (composeReplyView == null) {
        break missingId;
      }

      id = R.id.ivCompose;
      ImageView ivCompose = ViewBindings.findChildViewById(rootView, id);
      if (ivCompose == null) {
        break missingId;
      }

      id = R.id.tvCompose;
      TextView tvCompose = ViewBindings.findChildViewById(rootView, id);
      if (tvCompose == null) {
        break missingId;
      }

      id = R.id.layoutPraise;
      LinearLayout layoutPraise = ViewBindings.findChildViewById(rootView, id);
      if (layoutPraise == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind needs a view of that type or it throws
      // ClassCastException.
      return new ActivityCommentDetailBinding((LinearLayout) rootView, rvComment, composeReplyView, ivCompose, tvCompose, layoutPraise, ivPraise, tvPraise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
