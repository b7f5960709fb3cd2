/*
 * Wraps the item_promotion_tag layout, whose root is a LinearLayout, and exposes its one required
 * child, a RoundButton, as a typed field. Both inflate overloads end in bind, and bind can also
 * take a view that is already inflated. bind fails at once if the child is absent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.ch999.product.R;

public final class ItemPromotionTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton subsidyTextBt;

  private ItemPromotionTagBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton subsidyTextBt) {
    this.rootView = rootView;
    this.subsidyTextBt = subsidyTextBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated view itself rather than the
    // parent. A given parent only shapes the layout params, and attaching is done by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promotion_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subsidy_text_bt;
      RoundButton subsidyTextBt = ViewBindings.findChildViewById(rootView, id);
      if (subsidyTextBt == null) {
        break missingId;
      }

      return new ItemPromotionTagBinding((LinearLayout) rootView, subsidyTextBt);
    }
    // Reached only through the break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
