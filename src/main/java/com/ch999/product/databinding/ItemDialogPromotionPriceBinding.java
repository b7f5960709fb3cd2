/*
 * Binds item_dialog_promotion_price, a LinearLayout root with three TextViews and a View named
 * line. Both inflate overloads inflate the layout detached, optionally attach it to the parent,
 * then call bind. bind resolves the four children once and stores them in final fields.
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
 * Binding for R.layout.item_dialog_promotion_price.
 */
public final class ItemDialogPromotionPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvText;

  /**
   * Typed only as View, so only View methods such as visibility apply without a cast.
   */
  @NonNull
  public final View line;

  private ItemDialogPromotionPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSymbol, @NonNull TextView tvPrice, @NonNull TextView tvText, @NonNull View line) {
    this.rootView = rootView;
    this.tvSymbol = tvSymbol;
    this.tvPrice = tvPrice;
    this.tvText = tvText;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPromotionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPromotionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The manual addView below throws
    // NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.item_dialog_promotion_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPromotionPriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tvSymbol, tvPrice, tvText, line. The first null result breaks out with its id
    // left in id, and the later views are not searched.
    missingId: {
      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only when all four were found; the cast fails if the root is not a LinearLayout.
      return new ItemDialogPromotionPriceBinding((LinearLayout) rootView, tvSymbol, tvPrice, tvText, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
