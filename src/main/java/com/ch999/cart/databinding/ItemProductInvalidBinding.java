/*
 * Gives typed access to the twenty child views of the item_product_invalid layout, whose root is a
 * RelativeLayout, including a SwipeLayout, an RCImageView, a CustomBoldTextView, a TextImageView,
 * two RoundButtons and several TextViews, ImageViews and layout groups. inflate builds the view
 * tree and hands its root to bind, and bind may also be applied to a tree inflated elsewhere. bind
 * looks every child up by ID and constructs the binding only once all twenty are found; otherwise
 * it throws, so an existing instance never holds a null field. The instance keeps no state beyond
 * these references.
 */
package com.ch999.cart.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.daimajia.swipe.SwipeLayout;
import com.gcssloop.widget.RCImageView;

public final class ItemProductInvalidBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final TextImageView btnAction;

  @NonNull
  public final RoundButton cartTrash;

  @NonNull
  public final RelativeLayout iv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final ImageView ivSpec;

  @NonNull
  public final RelativeLayout llItemProduct;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSaveMoney;

  @NonNull
  public final LinearLayout llSpec;

  @NonNull
  public final SwipeLayout swipelayout;

  @NonNull
  public final TextView tvInvalidState;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final RoundButton tvRushOutTag;

  @NonNull
  public final TextView tvRushTip;

  @NonNull
  public final TextView tvSaveMoneyLeft;

  @NonNull
  public final TextView tvSaveMoneyRight;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecHint;

  /**
   * Only bind calls this, with references that have each passed a null check; the parameter order
   * matches the order of lookups in bind.
   */
  private ItemProductInvalidBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomWrapper, @NonNull TextImageView btnAction,
      @NonNull RoundButton cartTrash, @NonNull RelativeLayout iv, @NonNull ImageView ivCheck,
      @NonNull RCImageView ivPic, @NonNull ImageView ivSpec, @NonNull RelativeLayout llItemProduct,
      @NonNull LinearLayout llName, @NonNull LinearLayout llSaveMoney,
      @NonNull LinearLayout llSpec, @NonNull SwipeLayout swipelayout,
      @NonNull TextView tvInvalidState, @NonNull CustomBoldTextView tvName,
      @NonNull RoundButton tvRushOutTag, @NonNull TextView tvRushTip,
      @NonNull TextView tvSaveMoneyLeft, @NonNull TextView tvSaveMoneyRight,
      @NonNull TextView tvSpec, @NonNull TextView tvSpecHint) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.btnAction = btnAction;
    this.cartTrash = cartTrash;
    this.iv = iv;
    this.ivCheck = ivCheck;
    this.ivPic = ivPic;
    this.ivSpec = ivSpec;
    this.llItemProduct = llItemProduct;
    this.llName = llName;
    this.llSaveMoney = llSaveMoney;
    this.llSpec = llSpec;
    this.swipelayout = swipelayout;
    this.tvInvalidState = tvInvalidState;
    this.tvName = tvName;
    this.tvRushOutTag = tvRushOutTag;
    this.tvRushTip = tvRushTip;
    this.tvSaveMoneyLeft = tvSaveMoneyLeft;
    this.tvSaveMoneyRight = tvSaveMoneyRight;
    this.tvSpec = tvSpec;
    this.tvSpecHint = tvSpecHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent no LayoutParams are generated for the root, so whatever container later adds
   * it supplies default ones.
   */
  @NonNull
  public static ItemProductInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with parent.addView.
   */
  @NonNull
  public static ItemProductInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root's layout attributes become LayoutParams suited to it, while
    // attachToRoot stays false so the returned view is the RelativeLayout root that bind casts,
    // not the parent.
    View root = inflater.inflate(R.layout.item_product_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call searches the descendants of rootView, not rootView
   * itself, so the twenty IDs must sit below the root; the root must be the RelativeLayout of
   * item_product_invalid for the final cast to succeed.
   */
  @NonNull
  public static ItemProductInvalidBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Field names are the IDs in camel case, so mixed ID styles map as bottom_wrapper to
      // bottomWrapper and tv_invalidState to tvInvalidState; search the layout by ID, not by field
      // name. Lookups run alphabetically by field name, which decides which ID is reported first
      // when several are missing.
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextImageView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cart_trash;
      RoundButton cartTrash = ViewBindings.findChildViewById(rootView, id);
      if (cartTrash == null) {
        break missingId;
      }

      id = R.id.iv;
      RelativeLayout iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_spec;
      ImageView ivSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivSpec == null) {
        break missingId;
      }

      id = R.id.llItemProduct;
      RelativeLayout llItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (llItemProduct == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llSaveMoney;
      LinearLayout llSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (llSaveMoney == null) {
        break missingId;
      }

      id = R.id.ll_spec;
      LinearLayout llSpec = ViewBindings.findChildViewById(rootView, id);
      if (llSpec == null) {
        break missingId;
      }

      // swipelayout is looked up like any other descendant; nothing here configures it, so swipe
      // behaviour is left to whoever uses the binding.
      id = R.id.swipelayout;
      SwipeLayout swipelayout = ViewBindings.findChildViewById(rootView, id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.tv_invalidState;
      TextView tvInvalidState = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidState == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRushOutTag;
      RoundButton tvRushOutTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRushOutTag == null) {
        break missingId;
      }

      id = R.id.tvRushTip;
      TextView tvRushTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRushTip == null) {
        break missingId;
      }

      id = R.id.tvSaveMoneyLeft;
      TextView tvSaveMoneyLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoneyLeft == null) {
        break missingId;
      }

      id = R.id.tvSaveMoneyRight;
      TextView tvSaveMoneyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoneyRight == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_spec_hint;
      TextView tvSpecHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecHint == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; a root of another type fails this
      // cast with ClassCastException rather than the missing-view exception.
      return new ItemProductInvalidBinding((RelativeLayout) rootView, bottomWrapper, btnAction,
          cartTrash, iv, ivCheck, ivPic, ivSpec, llItemProduct, llName, llSaveMoney, llSpec,
          swipelayout, tvInvalidState, tvName, tvRushOutTag, tvRushTip, tvSaveMoneyLeft,
          tvSaveMoneyRight, tvSpec, tvSpecHint);
    }
    // Only reached via a break, so id is the first missing ID; getResourceName turns it into
    // package:type/entry text, e.g. the name for R.id.tv_spec when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
