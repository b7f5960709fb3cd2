/*
 * Binds the item_product_detail_tradein layout, a ConstraintLayout holding a RoundButton, three
 * ImageViews and a TextView. inflate builds the tree and passes it to bind, which looks up
 * btnTradeIn, ivTradeInBg, trade_in_close, trade_in_icon and trade_in_text in that order and
 * throws a NullPointerException naming the first id it cannot find. A binding's fields are final,
 * so it stays tied to the one tree it was built from.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemProductDetailTradeinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.btnTradeIn.
   */
  @NonNull
  public final RoundButton tradeInButton;

  /**
   * Bound to R.id.ivTradeInBg.
   */
  @NonNull
  public final ImageView tradeInBackground;

  /**
   * Bound to R.id.trade_in_close.
   */
  @NonNull
  public final ImageView tradeInCloseImage;

  @NonNull
  public final ImageView tradeInIcon;

  @NonNull
  public final TextView tradeInText;

  private ItemProductDetailTradeinBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton tradeInButton, @NonNull ImageView tradeInBackground,
      @NonNull ImageView tradeInCloseImage, @NonNull ImageView tradeInIcon,
      @NonNull TextView tradeInText) {
    this.rootView = rootView;
    this.tradeInButton = tradeInButton;
    this.tradeInBackground = tradeInBackground;
    this.tradeInCloseImage = tradeInCloseImage;
    this.tradeInIcon = tradeInIcon;
    this.tradeInText = tradeInText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind. A caller that adds it to a container must not
    // already have attached it through inflate with attachToParent true, since a view can have
    // only one parent.
    return rootView;
  }

  @NonNull
  public static ItemProductDetailTradeinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailTradeinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done below so that the new root, not parent,
    // is bound.
    View root = inflater.inflate(R.layout.item_product_detail_tradein, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailTradeinBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the missing id, and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.btnTradeIn;
      RoundButton tradeInButton = ViewBindings.findChildViewById(rootView, id);
      if (tradeInButton == null) {
        break missingId;
      }

      id = R.id.ivTradeInBg;
      ImageView tradeInBackground = ViewBindings.findChildViewById(rootView, id);
      if (tradeInBackground == null) {
        break missingId;
      }

      id = R.id.trade_in_close;
      ImageView tradeInCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (tradeInCloseImage == null) {
        break missingId;
      }

      id = R.id.trade_in_icon;
      ImageView tradeInIcon = ViewBindings.findChildViewById(rootView, id);
      if (tradeInIcon == null) {
        break missingId;
      }

      id = R.id.trade_in_text;
      TextView tradeInText = ViewBindings.findChildViewById(rootView, id);
      if (tradeInText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemProductDetailTradeinBinding((ConstraintLayout) rootView, tradeInButton,
          tradeInBackground, tradeInCloseImage, tradeInIcon, tradeInText);
    }
    // For a layout lacking trade_in_icon, the first three lookups succeed, id is left as
    // R.id.trade_in_icon, and the message ends with its package:id/trade_in_icon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
