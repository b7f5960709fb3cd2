/*
 * Binds the item_product_search_list_grid layout, whose root is a CardView, into one object
 * holding a typed reference to each of 29 child views. Two of those references are nested binding
 * objects for included layouts rather than views. Callers either inflate the layout through one of
 * the inflate methods, which always ends in bind, or pass an already inflated root straight to
 * bind. bind looks up every id in a fixed order and stops at the first one it cannot find, so an
 * instance exists only when all 29 lookups succeeded. Each field is final and assigned once by the
 * private constructor.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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

public final class ItemProductSearchListGridBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed CardView because bind casts the inflated
   * root to that class.
   */
  @NonNull
  private final CardView rootView;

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
   * A nested binding rather than a View: bind finds the included container and hands it to
   * ItemProductMainImgMarkPriceBinding.bind, so the views inside it are reached through this
   * object.
   */
  @NonNull
  public final ItemProductMainImgMarkPriceBinding imgMarkPriceContainer;

  /**
   * Also a nested binding, built by passing the included container found under this id to
   * ItemProductSearchListStoreStockBinding.bind.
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
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceDiscountTag;

  @NonNull
  public final LinearLayout llSecondTag;

  @NonNull
  public final LinearLayout llSku;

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
  public final ConstraintLayout rlProduct;

  @NonNull
  public final HorizontalScrollView scrollViewSku;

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

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null before calling it.
   */
  private ItemProductSearchListGridBinding(@NonNull CardView rootView,
      @NonNull TextImageView bargain, @NonNull ConstraintLayout clProduct,
      @NonNull TextImageView ershou, @NonNull TextView evaluate,
      @NonNull LinearLayout hsvSecondTag, @NonNull LinearLayout hsvTag,
      @NonNull ItemProductMainImgMarkPriceBinding imgMarkPriceContainer,
      @NonNull ItemProductSearchListStoreStockBinding layoutStoreStock,
      @NonNull LinearLayout listDiscountTag, @NonNull LinearLayout llBargain,
      @NonNull LinearLayout llBargainAndStock, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPriceDiscountTag, @NonNull LinearLayout llSecondTag,
      @NonNull LinearLayout llSku, @NonNull RoundButton memberDiscountTv,
      @NonNull ImageView productImage, @NonNull FrameLayout productImageMarkNew,
      @NonNull TextView productName, @NonNull TextImageView productPrice,
      @NonNull ImageView productPromotionImage, @NonNull LinearLayout productTag,
      @NonNull ConstraintLayout rlProduct, @NonNull HorizontalScrollView scrollViewSku,
      @NonNull TextView tvOriginalPrice, @NonNull RoundButton tvProductStatus,
      @NonNull RoundButton tvRank, @NonNull RoundButton tvRecentBrowse,
      @NonNull RoundButton tvSHTagLabel) {
    this.rootView = rootView;
    this.bargain = bargain;
    this.clProduct = clProduct;
    this.ershou = ershou;
    this.evaluate = evaluate;
    this.hsvSecondTag = hsvSecondTag;
    this.hsvTag = hsvTag;
    this.imgMarkPriceContainer = imgMarkPriceContainer;
    this.layoutStoreStock = layoutStoreStock;
    this.listDiscountTag = listDiscountTag;
    this.llBargain = llBargain;
    this.llBargainAndStock = llBargainAndStock;
    this.llPrice = llPrice;
    this.llPriceDiscountTag = llPriceDiscountTag;
    this.llSecondTag = llSecondTag;
    this.llSku = llSku;
    this.memberDiscountTv = memberDiscountTv;
    this.productImage = productImage;
    this.productImageMarkNew = productImageMarkNew;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPromotionImage = productPromotionImage;
    this.productTag = productTag;
    this.rlProduct = rlProduct;
    this.scrollViewSku = scrollViewSku;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductStatus = tvProductStatus;
    this.tvRank = tvRank;
    this.tvRecentBrowse = tvRecentBrowse;
    this.tvSHTagLabel = tvSHTagLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSearchListGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params generated from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root from it;
    // attaching is done by hand below so the returned view is always the layout's own root, since
    // inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.item_product_search_list_grid, parent, false);
    // Setting attachToParent to true requires a non-null parent; with a null parent the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is attached, so if a required view is missing the exception
    // is thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves all 29 required ids under rootView; it either returns a fully populated binding or
   * throws, and never returns null.
   */
  @NonNull
  public static ItemProductSearchListGridBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found; the only other way out is the return at its end.
    missingId: {
      // The lookup order decides which id is reported: the first absent view in this sequence ends
      // the search, and later ids are never checked.
      id = R.id.bargain;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing has the id; a view of another class under that id fails the implicit
      // cast in this assignment with a ClassCastException instead.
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
      // Looked up as a plain View because it is only the container of an included layout, which is
      // bound on its own below.
      View imgMarkPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkPriceContainer == null) {
        break missingId;
      }
      // The nested bind runs right away, so anything it throws propagates before any of the
      // remaining ids are looked up.
      ItemProductMainImgMarkPriceBinding binding_imgMarkPriceContainer = ItemProductMainImgMarkPriceBinding.bind(imgMarkPriceContainer);

      id = R.id.layoutStoreStock;
      View layoutStoreStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreStock == null) {
        break missingId;
      }
      // Same order rule as the other nested binding: this call completes before the
      // list_discount_tag lookup starts.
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

      id = R.id.llSecondTag;
      LinearLayout llSecondTag = ViewBindings.findChildViewById(rootView, id);
      if (llSecondTag == null) {
        break missingId;
      }

      id = R.id.llSku;
      LinearLayout llSku = ViewBindings.findChildViewById(rootView, id);
      if (llSku == null) {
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
      ConstraintLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.scrollViewSku;
      HorizontalScrollView scrollViewSku = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSku == null) {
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

      // The root is cast to CardView here, so a root of another class fails with
      // ClassCastException rather than the missing-view error; arguments must stay in the
      // constructor's parameter order.
      return new ItemProductSearchListGridBinding((CardView) rootView, bargain, clProduct, ershou,
          evaluate, hsvSecondTag, hsvTag, binding_imgMarkPriceContainer, binding_layoutStoreStock,
          listDiscountTag, llBargain, llBargainAndStock, llPrice, llPriceDiscountTag, llSecondTag,
          llSku, memberDiscountTv, productImage, productImageMarkNew, productName, productPrice,
          productPromotionImage, productTag, rlProduct, scrollViewSku, tvOriginalPrice,
          tvProductStatus, tvRank, tvRecentBrowse, tvSHTagLabel);
    }
    // Reached only through a break. Example: if bargain, cl_product and ershou are found but
    // evaluate is not, the fourth check breaks with id equal to R.id.evaluate, and getResourceName
    // gives its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
