/*
 * Binds the item_pro_detail_cost_price layout, a ConstraintLayout root with a nested
 * ConstraintLayout, an ImageView and five TextViews. Both inflate overloads end in bind, which
 * resolves the seven children one after another and passes them to the private constructor only
 * when none is missing. Code that already holds an inflated tree can call bind directly; any
 * absent id makes it throw instead of returning.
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

import com.ch999.product.R;

public final class ItemProDetailCostPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mkcLayout;

  @NonNull
  public final ImageView copyMkcIcon;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView cbText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView mkcText;

  @NonNull
  public final TextView soText;

  /**
   * Private, so every instance comes from bind with each argument already checked for null.
   */
  private ItemProDetailCostPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mkcLayout, @NonNull ImageView copyMkcIcon,
      @NonNull TextView areaText, @NonNull TextView cbText, @NonNull TextView dateText,
      @NonNull TextView mkcText, @NonNull TextView soText) {
    this.rootView = rootView;
    this.mkcLayout = mkcLayout;
    this.copyMkcIcon = copyMkcIcon;
    this.areaText = areaText;
    this.cbText = cbText;
    this.dateText = dateText;
    this.mkcText = mkcText;
    this.soText = soText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProDetailCostPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailCostPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_pro_detail_cost_price, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailCostPriceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is overwritten before each lookup and read after a break. With clMKC, ivCopyMKC and
    // tvArea found but tvCB absent, the message names R.id.tvCB and the last three lookups are
    // skipped.
    missingId: {
      id = R.id.clMKC;
      ConstraintLayout mkcLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mkcLayout == null) {
        break missingId;
      }

      id = R.id.ivCopyMKC;
      ImageView copyMkcIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copyMkcIcon == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView areaText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.tvCB;
      TextView cbText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cbText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvMKC;
      TextView mkcText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mkcText == null) {
        break missingId;
      }

      id = R.id.tvSO;
      TextView soText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (soText == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemProDetailCostPriceBinding((ConstraintLayout) rootView, mkcLayout, copyMkcIcon,
          areaText, cbText, dateText, mkcText, soText);
    }
    // Only reached after a break, so id is the first of the seven that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
