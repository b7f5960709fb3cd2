/*
 * Binds item_product_detail_promotion_expand, whose LinearLayout root holds two TextImageView
 * children, expandView and expandText. inflate creates the views and bind finds both by id,
 * throwing NullPointerException with the resource name of whichever is missing. Unlike the other
 * bindings here it uses nested ifs instead of a labelled block.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.TextImageView;

/**
 * Binding for R.layout.item_product_detail_promotion_expand: the expand/collapse toggle of a
 * promotion list (expandView in the promotion dialog's rows, expandText under a coupon list).
 */
public final class ItemProductDetailPromotionExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextImageView expandView;

  @NonNull
  public final TextImageView expandText;

  private ItemProductDetailPromotionExpandBinding(@NonNull LinearLayout rootView,
      @NonNull TextImageView expandView, @NonNull TextImageView expandText) {
    this.rootView = rootView;
    this.expandView = expandView;
    this.expandText = expandText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPromotionExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPromotionExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked, so parent must not
    // be null then.
    View root = inflater.inflate(R.layout.item_product_detail_promotion_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPromotionExpandBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that the throw below reports the id last tried:
    // expandView if the first lookup fails, expandText if only the second does.
    int id = R.id.expandView;
    TextImageView expandView = ViewBindings.findChildViewById(rootView, id);
    if (expandView != null) {
      id = R.id.expandText;
      TextImageView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText != null) {
        // The LinearLayout cast fails if the layout's root is another type.
        return new ItemProductDetailPromotionExpandBinding((LinearLayout) rootView, expandView, expandText);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
