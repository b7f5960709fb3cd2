/*
 * Gives typed access to item_evaluate_result_tobe_continue: a LinearLayout root holding three
 * TextViews and an ImageView. Either inflate overload builds the view tree and ends in bind. bind
 * resolves the four children in a fixed order and returns a holder whose fields are all non-null,
 * or throws naming the first id not found.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

/**
 * Binds item_evaluate_result_tobe_continue: its root and each view with an id.
 */
public final class ItemEvaluateResultTobeContinueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPointText;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvEvaluate;

  private ItemEvaluateResultTobeContinueBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPointText, @NonNull ImageView ivProduct, @NonNull TextView tvProductName, @NonNull TextView tvEvaluate) {
    this.rootView = rootView;
    this.tvPointText = tvPointText;
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
    this.tvEvaluate = tvEvaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateResultTobeContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateResultTobeContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. The root is attached afterwards only
    // when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_evaluate_result_tobe_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateResultTobeContinueBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set. If
    // tvPointText and ivProduct resolve but tvProductName does not, the break leaves id at
    // R.id.tvProductName and tvEvaluate is never searched.
    missingId: {
      id = R.id.tvPointText;
      TextView tvPointText = ViewBindings.findChildViewById(rootView, id);
      if (tvPointText == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      // findChildViewById returns its result as the declared type. A view with this id that is not
      // an ImageView therefore fails with ClassCastException instead of a missing-view error.
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      return new ItemEvaluateResultTobeContinueBinding((LinearLayout) rootView, tvPointText, ivProduct, tvProductName, tvEvaluate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
