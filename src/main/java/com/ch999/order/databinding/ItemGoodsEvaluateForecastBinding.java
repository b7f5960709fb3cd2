/*
 * Wraps item_goods_evaluate_forecast, whose LinearLayout root holds one id-bearing RoundButton.
 * inflate creates the view tree and bind looks the button up beneath the root. bind returns the
 * holder when the button is found, otherwise it throws NullPointerException naming the id.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.ch999.jiujibase.view.RoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

/**
 * Binds item_goods_evaluate_forecast: its root and each view with an id.
 */
public final class ItemGoodsEvaluateForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton rbTag;

  private ItemGoodsEvaluateForecastBinding(@NonNull LinearLayout rootView, @NonNull RoundButton rbTag) {
    this.rootView = rootView;
    this.rbTag = rbTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsEvaluateForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsEvaluateForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params. Attaching to parent happens afterwards and
    // only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_goods_evaluate_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsEvaluateForecastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rbTag;
      // The result is cast to RoundButton on assignment. A view with this id of another type
      // throws ClassCastException rather than reaching the missing-id path.
      RoundButton rbTag = ViewBindings.findChildViewById(rootView, id);
      if (rbTag == null) {
        break missingId;
      }

      return new ItemGoodsEvaluateForecastBinding((LinearLayout) rootView, rbTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
