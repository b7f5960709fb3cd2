/*
 * Holds typed references to the twenty-two child views of the layout_cart_share_product layout,
 * whose root is a FrameLayout, so callers read fields instead of looking ids up themselves. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind finds
 * each child by id in a fixed order and then either constructs the binding or throws, naming the
 * first id it could not find. Beyond these final references the instance keeps no state of its
 * own.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.TextImageView;
import com.gcssloop.widget.RCImageView;

/**
 * Instances come only from bind, since the constructor is private, and every public field is final
 * and set to a view that bind has already found.
 */
public final class LayoutCartShareProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the View it was given to
   * FrameLayout to fill this field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avatorNameTv;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final TextView bottomCloseBt;

  @NonNull
  public final RCImageView bottomLogoIv;

  @NonNull
  public final TextView bottomShareHint;

  @NonNull
  public final View bottomShareQa;

  @NonNull
  public final ImageView cartShareTopIv;

  @NonNull
  public final TextImageView copyLinkBt;

  @NonNull
  public final TextImageView downImgBt;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView brandSingleTv;

  @NonNull
  public final TextView brandTv;

  @NonNull
  public final TextImageView qqShareTv;

  @NonNull
  public final RCImageView shareAvatorIv;

  @NonNull
  public final ConstraintLayout shareImgLayout;

  @NonNull
  public final TextView shareNumberTv;

  @NonNull
  public final LinearLayout shareOptionLayout;

  @NonNull
  public final RecyclerView shareProductRv;

  @NonNull
  public final TextImageView shareToWorkWx;

  @NonNull
  public final TextImageView shopInfoTv;

  @NonNull
  public final TextView wxPromptTv;

  @NonNull
  public final TextImageView wxShareBt;

  /**
   * Stores views that bind has already found; it does no lookups or checks of its own, so bind is
   * the only place where their presence is verified.
   */
  private LayoutCartShareProductBinding(@NonNull FrameLayout rootView,
      @NonNull TextView avatorNameTv, @NonNull LinearLayout bottomActionLayout,
      @NonNull TextView bottomCloseBt, @NonNull RCImageView bottomLogoIv,
      @NonNull TextView bottomShareHint, @NonNull View bottomShareQa,
      @NonNull ImageView cartShareTopIv, @NonNull TextImageView copyLinkBt,
      @NonNull TextImageView downImgBt, @NonNull ImageView ivQrcode, @NonNull TextView brandSingleTv,
      @NonNull TextView brandTv, @NonNull TextImageView qqShareTv,
      @NonNull RCImageView shareAvatorIv, @NonNull ConstraintLayout shareImgLayout,
      @NonNull TextView shareNumberTv, @NonNull LinearLayout shareOptionLayout,
      @NonNull RecyclerView shareProductRv, @NonNull TextImageView shareToWorkWx,
      @NonNull TextImageView shopInfoTv, @NonNull TextView wxPromptTv,
      @NonNull TextImageView wxShareBt) {
    this.rootView = rootView;
    this.avatorNameTv = avatorNameTv;
    this.bottomActionLayout = bottomActionLayout;
    this.bottomCloseBt = bottomCloseBt;
    this.bottomLogoIv = bottomLogoIv;
    this.bottomShareHint = bottomShareHint;
    this.bottomShareQa = bottomShareQa;
    this.cartShareTopIv = cartShareTopIv;
    this.copyLinkBt = copyLinkBt;
    this.downImgBt = downImgBt;
    this.ivQrcode = ivQrcode;
    this.brandSingleTv = brandSingleTv;
    this.brandTv = brandTv;
    this.qqShareTv = qqShareTv;
    this.shareAvatorIv = shareAvatorIv;
    this.shareImgLayout = shareImgLayout;
    this.shareNumberTv = shareNumberTv;
    this.shareOptionLayout = shareOptionLayout;
    this.shareProductRv = shareProductRv;
    this.shareToWorkWx = shareToWorkWx;
    this.shopInfoTv = shopInfoTv;
    this.wxPromptTv = wxPromptTv;
    this.wxShareBt = wxShareBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutCartShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params for
    // the root. Attaching is done below, so bind always receives the layout's own root rather than
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.layout_cart_share_product, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartShareProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming the missing id.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found, which the code after the block reads.
    missingId: {
      id = R.id.avator_name_tv;
      TextView avatorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (avatorNameTv == null) {
        break missingId;
      }

      id = R.id.bottom_action_layout;
      LinearLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.bottom_close_bt;
      TextView bottomCloseBt = ViewBindings.findChildViewById(rootView, id);
      if (bottomCloseBt == null) {
        break missingId;
      }

      id = R.id.bottom_logo_iv;
      RCImageView bottomLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoIv == null) {
        break missingId;
      }

      id = R.id.bottom_share_hint;
      TextView bottomShareHint = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareHint == null) {
        break missingId;
      }

      id = R.id.bottom_share_qa;
      View bottomShareQa = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareQa == null) {
        break missingId;
      }

      id = R.id.cart_share_top_iv;
      ImageView cartShareTopIv = ViewBindings.findChildViewById(rootView, id);
      if (cartShareTopIv == null) {
        break missingId;
      }

      id = R.id.copy_link_bt;
      TextImageView copyLinkBt = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkBt == null) {
        break missingId;
      }

      id = R.id.down_img_bt;
      TextImageView downImgBt = ViewBindings.findChildViewById(rootView, id);
      if (downImgBt == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // brandSingleTv is bound to the id pririlix_single_tv, whose name differs from the field, so
      // look for that id when editing the layout.
      id = R.id.pririlix_single_tv;
      TextView brandSingleTv = ViewBindings.findChildViewById(rootView, id);
      if (brandSingleTv == null) {
        break missingId;
      }

      // Same as above: brandTv is bound to pririlix_tv.
      id = R.id.pririlix_tv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.qq_share_tv;
      TextImageView qqShareTv = ViewBindings.findChildViewById(rootView, id);
      if (qqShareTv == null) {
        break missingId;
      }

      id = R.id.share_avator_iv;
      RCImageView shareAvatorIv = ViewBindings.findChildViewById(rootView, id);
      if (shareAvatorIv == null) {
        break missingId;
      }

      id = R.id.share_img_layout;
      ConstraintLayout shareImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareImgLayout == null) {
        break missingId;
      }

      id = R.id.share_number_tv;
      TextView shareNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (shareNumberTv == null) {
        break missingId;
      }

      id = R.id.share_option_layout;
      LinearLayout shareOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionLayout == null) {
        break missingId;
      }

      id = R.id.share_product_rv;
      RecyclerView shareProductRv = ViewBindings.findChildViewById(rootView, id);
      if (shareProductRv == null) {
        break missingId;
      }

      id = R.id.shareToWorkWx;
      TextImageView shareToWorkWx = ViewBindings.findChildViewById(rootView, id);
      if (shareToWorkWx == null) {
        break missingId;
      }

      id = R.id.shop_info_tv;
      TextImageView shopInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoTv == null) {
        break missingId;
      }

      id = R.id.wx_prompt_tv;
      TextView wxPromptTv = ViewBindings.findChildViewById(rootView, id);
      if (wxPromptTv == null) {
        break missingId;
      }

      id = R.id.wx_share_bt;
      TextImageView wxShareBt = ViewBindings.findChildViewById(rootView, id);
      if (wxShareBt == null) {
        break missingId;
      }

      // The cast runs only after all twenty-two lookups succeed. A root that is not a FrameLayout
      // but has every child therefore fails here with ClassCastException, not with the missing-id
      // message.
      return new LayoutCartShareProductBinding((FrameLayout) rootView, avatorNameTv,
          bottomActionLayout, bottomCloseBt, bottomLogoIv, bottomShareHint, bottomShareQa,
          cartShareTopIv, copyLinkBt, downImgBt, ivQrcode, brandSingleTv, brandTv, qqShareTv,
          shareAvatorIv, shareImgLayout, shareNumberTv, shareOptionLayout, shareProductRv,
          shareToWorkWx, shopInfoTv, wxPromptTv, wxShareBt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message reads like a name ending in id/avator_name_tv rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so callers that want to catch a binding
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
