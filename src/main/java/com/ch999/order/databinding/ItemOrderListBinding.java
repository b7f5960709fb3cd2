/*
 * Binds the layout item_order_list to its RelativeLayout root and seven views. Among them are an
 * RCImageView, a RoundButton tag, and the included deposit layout wrapped as a
 * LayoutDepositOrderProcessBinding from the jiujibase module. bind resolves the IDs in a fixed
 * order and throws a NullPointerException naming the first one that is missing. Both inflate
 * overloads end in bind.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.databinding.LayoutDepositOrderProcessBinding;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;
import com.gcssloop.widget.RCImageView;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivGoods;

  /**
   * Holds a binding for the included layout with ID llDepositProcess rather than the View itself.
   */
  @NonNull
  public final LayoutDepositOrderProcessBinding llDepositProcess;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final RoundButton tvTag;

  private ItemOrderListBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivGoods,
      @NonNull LayoutDepositOrderProcessBinding llDepositProcess, @NonNull TextView tvContent,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceText, @NonNull TextView tvProductCount,
      @NonNull RoundButton tvTag) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llDepositProcess = llDepositProcess;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvPriceText = tvPriceText;
    this.tvProductCount = tvProductCount;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout parameters. The view is attached by addView when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id takes the next ID, so a break leaves it naming the view that was not
    // found. For example, with iv_goods present but tv_price missing, the message names tv_price
    // and the IDs from tv_price_text on are skipped.
    missingId: {
      id = R.id.iv_goods;
      RCImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.llDepositProcess;
      View llDepositProcess = ViewBindings.findChildViewById(rootView, id);
      if (llDepositProcess == null) {
        break missingId;
      }
      // The included layout is bound before tv_content is searched, so a failure inside
      // LayoutDepositOrderProcessBinding.bind ends this method first.
      LayoutDepositOrderProcessBinding binding_llDepositProcess = LayoutDepositOrderProcessBinding.bind(llDepositProcess);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      TextView tvPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvTag;
      RoundButton tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemOrderListBinding((RelativeLayout) rootView, ivGoods, binding_llDepositProcess,
          tvContent, tvPrice, tvPriceText, tvProductCount, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
