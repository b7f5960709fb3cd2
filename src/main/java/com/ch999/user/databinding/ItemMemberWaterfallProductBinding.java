/*
 * Binds the waterfall product card, a CardView root holding an action button, price labels, a name
 * label and an image container. bind finds each child by id, and for the image container it calls
 * ItemMemberWaterfallProductImgBinding.bind and keeps that result as imgBinding. A missing outer
 * child is reported by this class's own message. A view missing inside the container is reported
 * by the nested bind's exception instead.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

public final class ItemMemberWaterfallProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundButton btnAction;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Built from the clImageContainer child, so its getRoot is that container view.
   */
  @NonNull
  public final ItemMemberWaterfallProductImgBinding imgBinding;

  @NonNull
  public final RoundButton tvOnHandPrice;

  @NonNull
  public final TextView tvSaleProductName;

  @NonNull
  public final TextView tvSaleProductPrice;

  private ItemMemberWaterfallProductBinding(@NonNull CardView rootView,
      @NonNull RoundButton btnAction, @NonNull ItemMemberWaterfallProductImgBinding imgBinding,
      @NonNull CardView cardView, @NonNull RoundButton tvOnHandPrice,
      @NonNull TextView tvSaleProductName, @NonNull TextView tvSaleProductPrice) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgBinding = imgBinding;
    this.cardView = cardView;
    this.tvOnHandPrice = tvOnHandPrice;
    this.tvSaleProductName = tvSaleProductName;
    this.tvSaleProductPrice = tvSaleProductPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberWaterfallProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberWaterfallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the card itself; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_member_waterfall_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberWaterfallProductBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.btnAction;
      RoundButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.clImageContainer;
      // Looked up only as a plain View; its type is enforced by the nested bind, which casts it to
      // ConstraintLayout.
      View clImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clImageContainer == null) {
        break missingId;
      }
      // If ivBasePic or rivProductPic is missing inside the container, the nested bind throws
      // here, so this method's report below is never reached and the lookups after this line do
      // not run.
      ItemMemberWaterfallProductImgBinding imgBinding = ItemMemberWaterfallProductImgBinding.bind(clImageContainer);

      // The root itself is used because findChildViewById looks among the root's children and
      // would not match the root; a non-CardView root throws ClassCastException here before any
      // later lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.tvOnHandPrice;
      RoundButton tvOnHandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnHandPrice == null) {
        break missingId;
      }

      // The layout ids for the name and price use underscores, unlike the camelCase fields, so
      // searches for them in layouts must use those names.
      id = R.id.tv_sale_product_name;
      TextView tvSaleProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleProductName == null) {
        break missingId;
      }

      id = R.id.tv_sale_product_price;
      TextView tvSaleProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleProductPrice == null) {
        break missingId;
      }

      return new ItemMemberWaterfallProductBinding((CardView) rootView, btnAction, imgBinding,
          cardView, tvOnHandPrice, tvSaleProductName, tvSaleProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
