/*
 * Binds the layout_product_trade_in_card layout: a RoundButton, four LinearLayouts and two
 * TextViews under a ConstraintLayout root, plus a formula title text. bind resolves the seven
 * required children in order and throws naming the first missing id. The constructor then looks up
 * the formula title itself from the root. Each inflate method inflates first and binds second.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class LayoutProductTradeInCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnTradeIn;

  @NonNull
  public final LinearLayout llTradeInFormula;

  @NonNull
  public final LinearLayout llTradeInFormulaContainer;

  @NonNull
  public final LinearLayout llTradeInPrice;

  @NonNull
  public final LinearLayout llTradeInSteps;

  @NonNull
  public final TextView tvTradeInPrice;

  @NonNull
  public final TextView tvTradeInTitle;

  /**
   * Set in the constructor by findViewById on the root instead of through bind's checked lookups,
   * so bind raises no error for this id; findViewById returns null when no view has it.
   */
  @NonNull
  public final TextView tvFormulaTitle;

  private LayoutProductTradeInCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnTradeIn, @NonNull LinearLayout llTradeInFormula,
      @NonNull LinearLayout llTradeInFormulaContainer, @NonNull LinearLayout llTradeInPrice,
      @NonNull LinearLayout llTradeInSteps, @NonNull TextView tvTradeInPrice,
      @NonNull TextView tvTradeInTitle) {
    this.rootView = rootView;
    this.btnTradeIn = btnTradeIn;
    this.llTradeInFormula = llTradeInFormula;
    this.llTradeInFormulaContainer = llTradeInFormulaContainer;
    this.llTradeInPrice = llTradeInPrice;
    this.llTradeInSteps = llTradeInSteps;
    this.tvTradeInPrice = tvTradeInPrice;
    this.tvTradeInTitle = tvTradeInTitle;
    // findViewById also matches the root itself, unlike the descendant search used in bind; this
    // lookup runs on every construction, after the other fields are set.
    this.tvFormulaTitle = rootView.findViewById(R.id.tv_formula_title);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTradeInCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductTradeInCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; addView below attaches when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_trade_in_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductTradeInCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by its id.
    int id;
    // Seven checked lookups, and tv_formula_title is not among them. For example, with btnTradeIn
    // through llTradeInPrice found but ll_trade_in_steps absent, the exception names
    // ll_trade_in_steps.
    missingId: {
      id = R.id.btnTradeIn;
      RoundButton btnTradeIn = ViewBindings.findChildViewById(rootView, id);
      if (btnTradeIn == null) {
        break missingId;
      }

      id = R.id.ll_trade_in_formula;
      LinearLayout llTradeInFormula = ViewBindings.findChildViewById(rootView, id);
      if (llTradeInFormula == null) {
        break missingId;
      }

      id = R.id.ll_trade_in_formula_container;
      LinearLayout llTradeInFormulaContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTradeInFormulaContainer == null) {
        break missingId;
      }

      id = R.id.llTradeInPrice;
      LinearLayout llTradeInPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTradeInPrice == null) {
        break missingId;
      }

      id = R.id.ll_trade_in_steps;
      LinearLayout llTradeInSteps = ViewBindings.findChildViewById(rootView, id);
      if (llTradeInSteps == null) {
        break missingId;
      }

      id = R.id.tv_trade_in_price;
      TextView tvTradeInPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeInPrice == null) {
        break missingId;
      }

      id = R.id.tv_trade_in_title;
      TextView tvTradeInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeInTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the constructor then runs the unchecked
      // formula-title lookup on it.
      return new LayoutProductTradeInCardBinding((ConstraintLayout) rootView, btnTradeIn,
          llTradeInFormula, llTradeInFormulaContainer, llTradeInPrice, llTradeInSteps,
          tvTradeInPrice, tvTradeInTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
