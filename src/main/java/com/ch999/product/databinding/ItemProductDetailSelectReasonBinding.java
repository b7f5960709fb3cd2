/*
 * Holds typed references to the views of the item_product_detail_select_reason layout, whose top
 * view is a ConstraintLayout. inflate builds the view tree from that layout and hands it to bind,
 * which looks up twelve child views by id and throws a NullPointerException naming the first one
 * it cannot find. bind can also be called directly on a tree inflated elsewhere. Every field is
 * final, so a binding stays tied to the one tree it was made from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProductDetailSelectReasonBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton bgTopButton;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView disagreeButton;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references; it
   * does not hold them as children.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView quoteEndImage;

  @NonNull
  public final ImageView quoteStartImage;

  /**
   * Bound to R.id.ivSelector and typed as CircleImageView, so the layout must declare that class
   * under this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView selectorImage;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final ImageView vsImage;

  @NonNull
  public final LinearLayout recommendReasonLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView selectorText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ItemProductDetailSelectReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton bgTopButton, @NonNull TextView agreeButton,
      @NonNull TextView disagreeButton, @NonNull Group contentGroup,
      @NonNull ImageView quoteEndImage, @NonNull ImageView quoteStartImage,
      @NonNull CircleImageView selectorImage, @NonNull ImageView titleImage,
      @NonNull ImageView vsImage, @NonNull LinearLayout recommendReasonLayout,
      @NonNull TextView contentText, @NonNull TextView selectorText) {
    this.rootView = rootView;
    this.bgTopButton = bgTopButton;
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.contentGroup = contentGroup;
    this.quoteEndImage = quoteEndImage;
    this.quoteStartImage = quoteStartImage;
    this.selectorImage = selectorImage;
    this.titleImage = titleImage;
    this.vsImage = vsImage;
    this.recommendReasonLayout = recommendReasonLayout;
    this.contentText = contentText;
    this.selectorText = selectorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become LayoutParams for that parent type,
    // while attach stays false; inflating with attach true would return parent instead of the new
    // root.
    View root = inflater.inflate(R.layout.item_product_detail_select_reason, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailSelectReasonBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that was not
    // found, so the code after the block knows which one to report. Lookups run in this order and
    // stop at the first miss, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.bgTop;
      RoundButton bgTopButton = ViewBindings.findChildViewById(rootView, id);
      if (bgTopButton == null) {
        break missingId;
      }

      id = R.id.btnAgree;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      TextView disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.ivQuoteEnd;
      ImageView quoteEndImage = ViewBindings.findChildViewById(rootView, id);
      if (quoteEndImage == null) {
        break missingId;
      }

      id = R.id.ivQuoteStart;
      ImageView quoteStartImage = ViewBindings.findChildViewById(rootView, id);
      if (quoteStartImage == null) {
        break missingId;
      }

      id = R.id.ivSelector;
      CircleImageView selectorImage = ViewBindings.findChildViewById(rootView, id);
      if (selectorImage == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.ivVS;
      ImageView vsImage = ViewBindings.findChildViewById(rootView, id);
      if (vsImage == null) {
        break missingId;
      }

      id = R.id.llRecommendReason;
      LinearLayout recommendReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendReasonLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvSelector;
      TextView selectorText = ViewBindings.findChildViewById(rootView, id);
      if (selectorText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemProductDetailSelectReasonBinding((ConstraintLayout) rootView, bgTopButton,
          agreeButton, disagreeButton, contentGroup, quoteEndImage, quoteStartImage, selectorImage,
          titleImage, vsImage, recommendReasonLayout, contentText, selectorText);
    }
    // getResourceName gives the full package:type/entry name, so a missing ivVS produces a message
    // ending in that view's package:id/ivVS name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
