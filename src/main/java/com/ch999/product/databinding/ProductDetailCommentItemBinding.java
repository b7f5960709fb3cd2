/*
 * Binds the product_detail_comment_item layout, whose root must be a ConstraintLayout, to typed
 * references for its twenty-four required child views. Callers can inflate the layout through
 * either inflate overload, or pass an already inflated view to bind. Both routes end in bind,
 * which resolves every child by ID before it calls the private constructor. A returned binding
 * therefore has a non-null reference in every field. A layout that lacks any of the IDs makes bind
 * throw instead of returning a partial object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProductDetailCommentItemBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; it is the same view object
   * that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View guideLineImageBottom;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGoodComment;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Bound from the ID ll_officialReply; like the other official-reply fields, its name differs in
   * form from its resource ID.
   */
  @NonNull
  public final LinearLayout llOfficialReply;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llRating;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBuyType;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as RoundButton, so the view with ID tvFrom must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundButton tvFrom;

  @NonNull
  public final PririlixMediumBoldTextView tvMine;

  @NonNull
  public final PririlixMediumBoldTextView tvName;

  @NonNull
  public final TextView tvOfficialReplyContent;

  @NonNull
  public final AppCompatTextView tvOfficialReplyName;

  @NonNull
  public final TextView tvOfficialReplyTime;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewProductInfoBackground;

  /**
   * Private, so instances come only from bind, which passes each view after its null check; the
   * constructor does no checking of its own and only stores the references.
   */
  private ProductDetailCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guideLineImageBottom, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivComment, @NonNull ImageView ivGoodComment, @NonNull ImageView ivLevel,
      @NonNull ImageView ivPraise, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llOfficialReply, @NonNull LinearLayout llPraise,
      @NonNull LinearLayout llRating, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBuyType, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull RoundButton tvFrom, @NonNull PririlixMediumBoldTextView tvMine,
      @NonNull PririlixMediumBoldTextView tvName, @NonNull TextView tvOfficialReplyContent,
      @NonNull AppCompatTextView tvOfficialReplyName, @NonNull TextView tvOfficialReplyTime,
      @NonNull TextView tvPraise, @NonNull TextView tvProductInfo, @NonNull TextView tvTime,
      @NonNull View viewProductInfoBackground) {
    this.rootView = rootView;
    this.guideLineImageBottom = guideLineImageBottom;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivGoodComment = ivGoodComment;
    this.ivLevel = ivLevel;
    this.ivPraise = ivPraise;
    this.llComment = llComment;
    this.llOfficialReply = llOfficialReply;
    this.llPraise = llPraise;
    this.llRating = llRating;
    this.recyclerView = recyclerView;
    this.tvBuyType = tvBuyType;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvMine = tvMine;
    this.tvName = tvName;
    this.tvOfficialReplyContent = tvOfficialReplyContent;
    this.tvOfficialReplyName = tvOfficialReplyName;
    this.tvOfficialReplyTime = tvOfficialReplyTime;
    this.tvPraise = tvPraise;
    this.tvProductInfo = tvProductInfo;
    this.tvTime = tvTime;
    this.viewProductInfoBackground = viewProductInfoBackground;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind; this is the view to place in a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element have no parent to build
   * params from, and the result is not attached anywhere.
   */
  @NonNull
  public static ProductDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies the layout params for the root, and attaching is a
   * separate step; attachToParent may be true only with a non-null parent, because addView is
   * called on it directly.
   */
  @NonNull
  public static ProductDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than the
    // parent, since bind needs the root as its argument.
    View root = inflater.inflate(R.layout.product_detail_comment_item, parent, false);
    if (attachToParent) {
      // Adding the view after inflation, with params built from parent, has the same effect as
      // inflating with attachToRoot true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view already inflated from this layout elsewhere; rootView must be a
   * ConstraintLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ProductDetailCommentItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // The labeled block lets any failed lookup break past the return to the throw below, with id
    // still holding the ID that was not found; e.g. if ivLevel is absent, the break leaves id
    // equal to R.id.ivLevel and the message names that resource.
    missingId: {
      // Each lookup searches the views under rootView for the ID and assigns id before searching,
      // so a break always reports the ID being checked at that moment.
      id = R.id.guideLineImageBottom;
      View guideLineImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineImageBottom == null) {
        break missingId;
      }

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

      id = R.id.ivGoodComment;
      ImageView ivGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodComment == null) {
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

      id = R.id.ll_officialReply;
      LinearLayout llOfficialReply = ViewBindings.findChildViewById(rootView, id);
      if (llOfficialReply == null) {
        break missingId;
      }

      id = R.id.llPraise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_buy_type;
      TextView tvBuyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyType == null) {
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

      id = R.id.tvFrom;
      RoundButton tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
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

      id = R.id.tv_officialReply_content;
      TextView tvOfficialReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_officialReply_name;
      AppCompatTextView tvOfficialReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialReplyName == null) {
        break missingId;
      }

      id = R.id.tv_officialReply_time;
      TextView tvOfficialReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialReplyTime == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tvProductInfo;
      TextView tvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewProductInfoBackground;
      View viewProductInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewProductInfoBackground == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views; the root cast is the
      // last step here that can fail.
      return new ProductDetailCommentItemBinding((ConstraintLayout) rootView, guideLineImageBottom,
          ivAvatar, ivComment, ivGoodComment, ivLevel, ivPraise, llComment, llOfficialReply,
          llPraise, llRating, recyclerView, tvBuyType, tvComment, tvContent, tvFrom, tvMine, tvName,
          tvOfficialReplyContent, tvOfficialReplyName, tvOfficialReplyTime, tvPraise, tvProductInfo,
          tvTime, viewProductInfoBackground);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
