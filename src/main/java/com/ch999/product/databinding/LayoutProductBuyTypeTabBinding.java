/*
 * Wraps the layout_product_buy_type_tab layout, exposing a divider image and two RoundButton tabs
 * beside its ConstraintLayout root. Inflating always goes through bind. bind resolves the three
 * children in declaration order and throws a NullPointerException naming the first id it cannot
 * find, so it never returns a half-filled binding.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class LayoutProductBuyTypeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabDivider;

  @NonNull
  public final RoundButton tvTabDirectBuy;

  @NonNull
  public final RoundButton tvTabTradeIn;

  private LayoutProductBuyTypeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tabDivider, @NonNull RoundButton tvTabDirectBuy,
      @NonNull RoundButton tvTabTradeIn) {
    this.rootView = rootView;
    this.tabDivider = tabDivider;
    this.tvTabDirectBuy = tvTabDirectBuy;
    this.tvTabTradeIn = tvTabTradeIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductBuyTypeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductBuyTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The optional addView below does the adding, and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_product_buy_type_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductBuyTypeTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.tabDivider;
      ImageView tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tvTabDirectBuy;
      RoundButton tvTabDirectBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDirectBuy == null) {
        break missingId;
      }

      id = R.id.tvTabTradeIn;
      RoundButton tvTabTradeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTradeIn == null) {
        break missingId;
      }

      return new LayoutProductBuyTypeTabBinding((ConstraintLayout) rootView, tabDivider,
          tvTabDirectBuy, tvTabTradeIn);
    }
    // Reached only through a break, with id still holding the failing lookup. For example, with
    // tabDivider and tvTabDirectBuy found but tvTabTradeIn absent, the message carries
    // tvTabTradeIn's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
