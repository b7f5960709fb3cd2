/*
 * Binds the layout_store_after_sale_info layout, a LinearLayout holding a FlexboxLayout and a
 * RoundButton, to typed fields. It is used standalone through inflate, and ItemStoreAllNewBinding
 * also builds it from its included view. In both cases bind throws a NullPointerException naming
 * the first of the two children it cannot find.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.topic.R;
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutStoreAfterSaleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout abilityLabelLayout;

  /**
   * afterSalesButton is the RoundButton under R.id.tvAfterSales, which the constructor receives as
   * tvAfterSales.
   */
  @NonNull
  public final RoundButton afterSalesButton;

  private LayoutStoreAfterSaleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout abilityLabelLayout, @NonNull RoundButton tvAfterSales) {
    this.rootView = rootView;
    this.abilityLabelLayout = abilityLabelLayout;
    this.afterSalesButton = tvAfterSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreAfterSaleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreAfterSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent supplying layout params; attaching happens only through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_after_sale_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When ItemStoreAllNewBinding.bind calls this, rootView is its included view, so both lookups
   * search inside that include only.
   */
  @NonNull
  public static LayoutStoreAfterSaleInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.layoutAbilityLabel;
      FlexboxLayout abilityLabelLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (abilityLabelLayout == null) {
        break missingId;
      }

      id = R.id.tvAfterSales;
      RoundButton tvAfterSales = (RoundButton) ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSales == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, including when this layout is reached
      // through an include.
      return new LayoutStoreAfterSaleInfoBinding((LinearLayout) rootView, abilityLabelLayout,
          tvAfterSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
