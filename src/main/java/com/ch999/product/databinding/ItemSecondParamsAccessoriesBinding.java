/*
 * Binds the accessories second-params item. `inflate` loads `item_second_params_accessories` and
 * passes its root to `bind`. `bind` looks up `llContent`, `llParams` and `tvParamsTitle` by id and
 * exposes the root `LinearLayout` both through `getRoot()` and as `llRoot`. Unlike the other
 * params bindings here, `llContent` is a real child found by id, and the alias of the root is
 * named `llRoot`.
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

public final class ItemSecondParamsAccessoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llParams;

  /**
   * Refers to the same `LinearLayout` as `rootView`.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvParamsTitle;

  private ItemSecondParamsAccessoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llParams, @NonNull LinearLayout llRoot,
      @NonNull TextView tvParamsTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llParams = llParams;
    this.llRoot = llRoot;
    this.tvParamsTitle = tvParamsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondParamsAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondParamsAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so `bind` receives the item root; when `attachToParent` is true the root
    // is added below, and `parent` must not be null.
    View root = inflater.inflate(R.layout.item_second_params_accessories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondParamsAccessoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run `llContent`, `llParams`, `tvParamsTitle`; the first null decides the message, so
    // with `llParams` and `tvParamsTitle` both absent the error names `llParams`.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llParams;
      LinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      // The root alias leaves `id` unchanged, so a failure after this point reports
      // `tvParamsTitle`, never `llRoot`.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvParamsTitle;
      TextView tvParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws `ClassCastException` if the
      // layout root is not a `LinearLayout`.
      return new ItemSecondParamsAccessoriesBinding((LinearLayout) rootView, llContent, llParams,
          llRoot, tvParamsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
