/*
 * Wraps the comment reply header row layout so callers get its fifteen child views as typed,
 * non-null fields instead of looking each one up by id. An instance comes from inflate, which
 * builds the layout and hands its root to bind, or from bind called directly on a root the caller
 * already holds. bind looks up every child id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name, so a returned binding always has all fields set.
 * getRoot returns the top LinearLayout that every field lives under.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentReplyHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each public view field is final and set once in the constructor from bind's lookups, so it
   * refers to the same view for the binding's whole life.
   */
  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView evaluateMine;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final ImageView ivBoughtTag;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llCommentContent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llReplys;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView praiseImg;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvReplyCounts;

  /**
   * Private so that instances come only from bind, which has already checked every view before
   * calling it.
   */
  private ItemCommentReplyHeaderBinding(@NonNull LinearLayout root,
      @NonNull TextView commentContent, @NonNull TextView content, @NonNull ImageView evaluateMine,
      @NonNull CircleImageView head, @NonNull ImageView ivBoughtTag, @NonNull ImageView ivLevel,
      @NonNull LinearLayout llCommentContent, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPraise, @NonNull LinearLayout llReplys, @NonNull TextView name,
      @NonNull ImageView praiseImg, @NonNull TextView praiseText, @NonNull TextView time,
      @NonNull TextView tvReplyCounts) {
    this.root = root;
    this.commentContent = commentContent;
    this.content = content;
    this.evaluateMine = evaluateMine;
    this.head = head;
    this.ivBoughtTag = ivBoughtTag;
    this.ivLevel = ivLevel;
    this.llCommentContent = llCommentContent;
    this.llName = llName;
    this.llPraise = llPraise;
    this.llReplys = llReplys;
    this.name = name;
    this.praiseImg = praiseImg;
    this.praiseText = praiseText;
    this.time = time;
    this.tvReplyCounts = tvReplyCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommentReplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from and nothing
    // attaches the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because with true LayoutInflater returns the
    // parent instead of the new row and bind would then search the wrong view. The parent is still
    // passed so the row gets layout params that suit it.
    View root = inflater.inflate(R.layout.item_comment_reply_header, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the fifteen ids has no matching view under rootView, and
   * ClassCastException if rootView itself is not a LinearLayout.
   */
  @NonNull
  public static ItemCommentReplyHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order only affects the error: the first missing id in this sequence is the one
      // reported. For example, if comment_content, content and evaluate_mine are found but head is
      // not, id holds R.id.head when the block is left.
      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.evaluate_mine;
      ImageView evaluateMine = ViewBindings.findChildViewById(rootView, id);
      if (evaluateMine == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_bought_tag;
      ImageView ivBoughtTag = ViewBindings.findChildViewById(rootView, id);
      if (ivBoughtTag == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_comment_content;
      LinearLayout llCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (llCommentContent == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPraise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.llReplys;
      LinearLayout llReplys = ViewBindings.findChildViewById(rootView, id);
      if (llReplys == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.praiseImg;
      ImageView praiseImg = ViewBindings.findChildViewById(rootView, id);
      if (praiseImg == null) {
        break missingId;
      }

      id = R.id.praiseText;
      TextView praiseText = ViewBindings.findChildViewById(rootView, id);
      if (praiseText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_replyCounts;
      TextView tvReplyCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCounts == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the layout's top element
      // to be a LinearLayout.
      return new ItemCommentReplyHeaderBinding((LinearLayout) rootView, commentContent, content,
          evaluateMine, head, ivBoughtTag, ivLevel, llCommentContent, llName, llPraise, llReplys,
          name, praiseImg, praiseText, time, tvReplyCounts);
    }
    // getResourceName returns the full package:type/entry form, so the head case above gives a
    // message ending in ":id/head".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
