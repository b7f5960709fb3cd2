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

/**
 * Binding for R.layout.item_trade_in_formula.
 */
public final class ItemTradeInFormulaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View appointment;

  @NonNull
  public final View rushBuy;

  @NonNull
  public final View modulePriceAndTag;

  @NonNull
  public final View buyTypeTab;

  @NonNull
  public final View tradeInCard;

  @NonNull
  public final TextView tvFormulaSymbol;

  @NonNull
  public final TextView tvFormulaValue;

  @NonNull
  public final TextView tvFormulaLabel;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvHandPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivTips;

  private ItemTradeInFormulaBinding(@NonNull LinearLayout rootView, @NonNull View appointment, @NonNull View rushBuy, @NonNull View modulePriceAndTag, @NonNull View buyTypeTab, @NonNull View tradeInCard, @NonNull TextView tvFormulaSymbol, @NonNull TextView tvFormulaValue, @NonNull TextView tvFormulaLabel, @NonNull TextView tvProductType, @NonNull TextView tvHandPrice, @NonNull TextView tvName, @NonNull View bottomLine, @NonNull ImageView ivTips) {
    this.rootView = rootView;
    this.appointment = appointment;
    this.rushBuy = rushBuy;
    this.modulePriceAndTag = modulePriceAndTag;
    this.buyTypeTab = buyTypeTab;
    this.tradeInCard = tradeInCard;
    this.tvFormulaSymbol = tvFormulaSymbol;
    this.tvFormulaValue = tvFormulaValue;
    this.tvFormulaLabel = tvFormulaLabel;
    this.tvProductType = tvProductType;
    this.tvHandPrice = tvHandPrice;
    this.tvName = tvName;
    this.bottomLine = bottomLine;
    this.ivTips = ivTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeInFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeInFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trade_in_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeInFormulaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appointment;
      View appointment = ViewBindings.findChildViewById(rootView, id);
      if (appointment == null) {
        break missingId;
      }

      id = R.id.rushBuy;
      View rushBuy = ViewBindings.findChildViewById(rootView, id);
      if (rushBuy == null) {
        break missingId;
      }

      id = R.id.modulePriceAndTag;
      View modulePriceAndTag = ViewBindings.findChildViewById(rootView, id);
      if (modulePriceAndTag == null) {
        break missingId;
      }

      id = R.id.buyTypeTab;
      View buyTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (buyTypeTab == null) {
        break missingId;
      }

      id = R.id.tradeInCard;
      View tradeInCard = ViewBindings.findChildViewById(rootView, id);
      if (tradeInCard == null) {
        break missingId;
      }

      id = R.id.tvFormulaSymbol;
      TextView tvFormulaSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaSymbol == null) {
        break missingId;
      }

      id = R.id.tvFormulaValue;
      TextView tvFormulaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaValue == null) {
        break missingId;
      }

      id = R.id.tvFormulaLabel;
      TextView tvFormulaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaLabel == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvHandPrice;
      TextView tvHandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHandPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      return new ItemTradeInFormulaBinding((LinearLayout) rootView, appointment, rushBuy, modulePriceAndTag, buyTypeTab, tradeInCard, tvFormulaSymbol, tvFormulaValue, tvFormulaLabel, tvProductType, tvHandPrice, tvName, bottomLine, ivTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
