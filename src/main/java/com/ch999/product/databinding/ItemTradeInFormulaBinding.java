/*
 * Wraps the item_trade_in_formula layout: a LinearLayout root with three TextViews,
 * tvFormulaSymbol, tvFormulaValue and tvFormulaLabel. bind resolves them in that order and returns
 * the binding only when all three exist. inflate routes every creation through bind and attaches
 * to parent only when asked.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
  public final TextView tvFormulaSymbol;

  @NonNull
  public final TextView tvFormulaValue;

  @NonNull
  public final TextView tvFormulaLabel;

  /**
   * The three TextView parameters share one type, so their order here must stay aligned with the
   * constructor call in bind.
   */
  private ItemTradeInFormulaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFormulaSymbol, @NonNull TextView tvFormulaValue, @NonNull TextView tvFormulaLabel) {
    this.rootView = rootView;
    this.tvFormulaSymbol = tvFormulaSymbol;
    this.tvFormulaValue = tvFormulaValue;
    this.tvFormulaLabel = tvFormulaLabel;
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
    // parent may be null when attachToParent is false. The root then has no layout params until it
    // is added somewhere.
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

      // A layout missing only tvFormulaLabel passes the first two checks and fails here, so the
      // exception names tvFormulaLabel.
      id = R.id.tvFormulaLabel;
      TextView tvFormulaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaLabel == null) {
        break missingId;
      }

      return new ItemTradeInFormulaBinding((LinearLayout) rootView, tvFormulaSymbol, tvFormulaValue, tvFormulaLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
