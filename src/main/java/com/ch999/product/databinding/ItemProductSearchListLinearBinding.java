/*
 * Holds typed references to the views of the item_product_search_list_linear layout, so callers
 * reach each child without looking it up by id. Both inflate methods create the layout and pass
 * its root to bind. bind finds every required child under that root, throws a NullPointerException
 * naming the first one missing, and otherwise hands them all to the private constructor. Two
 * children, imgMarkPriceContainer and layoutStoreStock, are not kept as raw views; each is wrapped
 * in its own binding class through that class's bind method, so their children are reached as
 * nested bindings. All fields are final, and getRoot returns the view passed to bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.databinding.ItemProductMainImgMarkPriceBinding;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemProductSearchListLinearBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout there; it is returned by getRoot and is not
   * one of the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextImageView bargain;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final TextImageView ershou;

  @NonNull
  public final TextView evaluate;

  @NonNull
  public final LinearLayout hsvSecondTag;

  @NonNull
  public final LinearLayout hsvTag;

  /**
   * Not the view found under imgMarkPriceContainer but a binding built from it, so its inner views
   * are reached through this object; the field name and the id differ.
   */
  @NonNull
  public final ItemProductMainImgMarkPriceBinding imgMarkPrice;

  /**
   * Binding for the nested stock row, built by ItemProductSearchListStoreStockBinding.bind from
   * the view with id layoutStoreStock; that call throws for its own missing children before this
   * binding exists.
   */
  @NonNull
  public final ItemProductSearchListStoreStockBinding layoutStoreStock;

  @NonNull
  public final LinearLayout listDiscountTag;

  @NonNull
  public final LinearLayout llBargain;

  @NonNull
  public final LinearLayout llBargainAndStock;

  @NonNull
  public final ConstraintLayout llBottomRightContent;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceDiscountTag;

  @NonNull
  public final ConstraintLayout llRightContent;

  @NonNull
  public final View llRightContentHeight;

  @NonNull
  public final LinearLayout llSecondTag;

  @NonNull
  public final LinearLayout llTopRightContent;

  @NonNull
  public final RoundButton memberDiscountTv;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final FrameLayout productImageMarkNew;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextImageView productPrice;

  @NonNull
  public final ImageView productPromotionImage;

  @NonNull
  public final LinearLayout productTag;

  @NonNull
  public final CardView rlProduct;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final RoundButton tvProductStatus;

  @NonNull
  public final RoundButton tvRank;

  @NonNull
  public final RoundButton tvRecentBrowse;

  @NonNull
  public final RoundButton tvSHTagLabel;

  @NonNull
  public final View viewBlackSpace;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ItemProductSearchListLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextImageView bargain, @NonNull ConstraintLayout clProduct,
      @NonNull TextImageView ershou, @NonNull TextView evaluate, @NonNull LinearLayout hsvSecondTag,
      @NonNull LinearLayout hsvTag, @NonNull ItemProductMainImgMarkPriceBinding imgMarkPrice,
      @NonNull ItemProductSearchListStoreStockBinding layoutStoreStock,
      @NonNull LinearLayout listDiscountTag, @NonNull LinearLayout llBargain,
      @NonNull LinearLayout llBargainAndStock, @NonNull ConstraintLayout llBottomRightContent,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llPriceDiscountTag,
      @NonNull ConstraintLayout llRightContent, @NonNull View llRightContentHeight,
      @NonNull LinearLayout llSecondTag, @NonNull LinearLayout llTopRightContent,
      @NonNull RoundButton memberDiscountTv, @NonNull ImageView productImage,
      @NonNull FrameLayout productImageMarkNew, @NonNull TextView productName,
      @NonNull TextImageView productPrice, @NonNull ImageView productPromotionImage,
      @NonNull LinearLayout productTag, @NonNull CardView rlProduct,
      @NonNull TextView tvOriginalPrice, @NonNull RoundButton tvProductStatus,
      @NonNull RoundButton tvRank, @NonNull RoundButton tvRecentBrowse,
      @NonNull RoundButton tvSHTagLabel, @NonNull View viewBlackSpace) {
    this.rootView = rootView;
    this.bargain = bargain;
    this.clProduct = clProduct;
    this.ershou = ershou;
    this.evaluate = evaluate;
    this.hsvSecondTag = hsvSecondTag;
    this.hsvTag = hsvTag;
    this.imgMarkPrice = imgMarkPrice;
    this.layoutStoreStock = layoutStoreStock;
    this.listDiscountTag = listDiscountTag;
    this.llBargain = llBargain;
    this.llBargainAndStock = llBargainAndStock;
    this.llBottomRightContent = llBottomRightContent;
    this.llPrice = llPrice;
    this.llPriceDiscountTag = llPriceDiscountTag;
    this.llRightContent = llRightContent;
    this.llRightContentHeight = llRightContentHeight;
    this.llSecondTag = llSecondTag;
    this.llTopRightContent = llTopRightContent;
    this.memberDiscountTv = memberDiscountTv;
    this.productImage = productImage;
    this.productImageMarkNew = productImageMarkNew;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPromotionImage = productPromotionImage;
    this.productTag = productTag;
    this.rlProduct = rlProduct;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductStatus = tvProductStatus;
    this.tvRank = tvRank;
    this.tvRecentBrowse = tvRecentBrowse;
    this.tvSHTagLabel = tvSHTagLabel;
    this.viewBlackSpace = viewBlackSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSearchListLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchListLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachToRoot is
    // always false here; with true, inflate would return the parent instead of the layout root,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_product_search_list_linear, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is missing, bind throws even though the view
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemProductSearchListLinearBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labelled block is left early by each break with id still holding the view that was not
    // found; only when every lookup succeeds is the return inside it reached.
    missingId: {
      // id is assigned before each lookup so that after a break it names exactly the view that
      // failed; swapping these two lines would report the previous id instead.
      id = R.id.bargain;
      // findChildViewById returns null when no child of rootView has this id; a view of another
      // type under the id throws ClassCastException at this assignment rather than breaking.
      TextImageView bargain = ViewBindings.findChildViewById(rootView, id);
      if (bargain == null) {
        break missingId;
      }

      id = R.id.cl_product;
      ConstraintLayout clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.ershou;
      TextImageView ershou = ViewBindings.findChildViewById(rootView, id);
      if (ershou == null) {
        break missingId;
      }

      id = R.id.evaluate;
      TextView evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.hsvSecondTag;
      LinearLayout hsvSecondTag = ViewBindings.findChildViewById(rootView, id);
      if (hsvSecondTag == null) {
        break missingId;
      }

      id = R.id.hsv_tag;
      LinearLayout hsvTag = ViewBindings.findChildViewById(rootView, id);
      if (hsvTag == null) {
        break missingId;
      }

      id = R.id.imgMarkPriceContainer;
      // Looked up as a plain View because only the nested binding uses it; that binding's own bind
      // decides what the inner views must be.
      View imgMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkPrice == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, even if a later id below
      // then turns out to be missing.
      ItemProductMainImgMarkPriceBinding binding_imgMarkPrice = ItemProductMainImgMarkPriceBinding.bind(imgMarkPrice);

      id = R.id.layoutStoreStock;
      View layoutStoreStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreStock == null) {
        break missingId;
      }
      // This bind checks ivStoreStock, tvStoreDistance, tvStoreName and tvStoreStock inside the
      // container and throws its own NullPointerException for the first absent one, so such a
      // failure surfaces here before list_discount_tag and later ids are checked; it also requires
      // the container to be a LinearLayout.
      ItemProductSearchListStoreStockBinding binding_layoutStoreStock = ItemProductSearchListStoreStockBinding.bind(layoutStoreStock);

      id = R.id.list_discount_tag;
      LinearLayout listDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (listDiscountTag == null) {
        break missingId;
      }

      id = R.id.llBargain;
      LinearLayout llBargain = ViewBindings.findChildViewById(rootView, id);
      if (llBargain == null) {
        break missingId;
      }

      id = R.id.llBargainAndStock;
      LinearLayout llBargainAndStock = ViewBindings.findChildViewById(rootView, id);
      if (llBargainAndStock == null) {
        break missingId;
      }

      id = R.id.llBottomRightContent;
      ConstraintLayout llBottomRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRightContent == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llPriceDiscountTag;
      LinearLayout llPriceDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDiscountTag == null) {
        break missingId;
      }

      id = R.id.ll_right_content;
      ConstraintLayout llRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llRightContent == null) {
        break missingId;
      }

      id = R.id.llRightContentHeight;
      View llRightContentHeight = ViewBindings.findChildViewById(rootView, id);
      if (llRightContentHeight == null) {
        break missingId;
      }

      id = R.id.llSecondTag;
      LinearLayout llSecondTag = ViewBindings.findChildViewById(rootView, id);
      if (llSecondTag == null) {
        break missingId;
      }

      id = R.id.ll_top_right_content;
      LinearLayout llTopRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopRightContent == null) {
        break missingId;
      }

      id = R.id.member_discount_tv;
      RoundButton memberDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (memberDiscountTv == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image_mark_new;
      FrameLayout productImageMarkNew = ViewBindings.findChildViewById(rootView, id);
      if (productImageMarkNew == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextImageView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_promotion_image;
      ImageView productPromotionImage = ViewBindings.findChildViewById(rootView, id);
      if (productPromotionImage == null) {
        break missingId;
      }

      id = R.id.product_tag;
      LinearLayout productTag = ViewBindings.findChildViewById(rootView, id);
      if (productTag == null) {
        break missingId;
      }

      id = R.id.rl_product;
      CardView rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_status;
      RoundButton tvProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatus == null) {
        break missingId;
      }

      id = R.id.tvRank;
      RoundButton tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRecentBrowse;
      RoundButton tvRecentBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentBrowse == null) {
        break missingId;
      }

      id = R.id.tvSHTagLabel;
      RoundButton tvSHTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSHTagLabel == null) {
        break missingId;
      }

      id = R.id.viewBlackSpace;
      View viewBlackSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackSpace == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the cast requires rootView itself to be a
      // ConstraintLayout, otherwise ClassCastException is thrown rather than the missing-view
      // error.
      return new ItemProductSearchListLinearBinding((ConstraintLayout) rootView, bargain, clProduct,
          ershou, evaluate, hsvSecondTag, hsvTag, binding_imgMarkPrice, binding_layoutStoreStock,
          listDiscountTag, llBargain, llBargainAndStock, llBottomRightContent, llPrice,
          llPriceDiscountTag, llRightContent, llRightContentHeight, llSecondTag, llTopRightContent,
          memberDiscountTv, productImage, productImageMarkNew, productName, productPrice,
          productPromotionImage, productTag, rlProduct, tvOriginalPrice, tvProductStatus, tvRank,
          tvRecentBrowse, tvSHTagLabel, viewBlackSpace);
    }
    // getResourceName turns the int id into text of the form package:id/entry, so if only
    // cl_product were absent the message would end in id/cl_product; an id unknown to the
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view is reported as a NullPointerException, so callers must catch
    // that type to handle a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
