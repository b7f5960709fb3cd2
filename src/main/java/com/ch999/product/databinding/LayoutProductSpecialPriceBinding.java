/*
 * Binds a special-price layout that is already inflated: only bind is offered, and it requires the
 * tv_special_tip child under the given root.
 */
package com.ch999.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.layout_product_special_price, the special price's tip that the price floor
 * (item_product_detail_price_and_tag) includes as layout_special.
 */
public final class LayoutProductSpecialPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpecialTip;

  private LayoutProductSpecialPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSpecialTip) {
    this.rootView = rootView;
    this.tvSpecialTip = tvSpecialTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductSpecialPriceBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block, so a failed lookup goes straight to the
    // NullPointerException naming tv_special_tip's resource name. The root must also be a
    // LinearLayout, or the cast below throws.
    int id = R.id.tv_special_tip;
    TextView tvSpecialTip = ViewBindings.findChildViewById(rootView, id);
    if (tvSpecialTip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutProductSpecialPriceBinding((LinearLayout) rootView, tvSpecialTip);
  }
}
