/*
 * Binds the special second-params item. `inflate` loads `item_second_params_special` and passes
 * the root to `bind`. `bind` resolves `llParams`, `tvParamsContent` and `tvParamsTitle` by id,
 * takes `llContent` from the root and builds a holder of final fields. A missing id ends `bind`
 * with `NullPointerException` carrying that id's resource name, and a root of the wrong type ends
 * it with `ClassCastException`.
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

import com.ch999.lib.view.textview.PririlixMediumBoldTextView;
import com.ch999.product.R;

/**
 * Same views as the abnormal item, with tvParamsContent as PririlixMediumBoldTextView; llContent
 * aliases the root.
 */
public final class ItemSecondParamsSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParams;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PririlixMediumBoldTextView tvParamsContent;

  @NonNull
  public final TextView tvParamsTitle;

  private ItemSecondParamsSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParams, @NonNull LinearLayout llContent,
      @NonNull PririlixMediumBoldTextView tvParamsContent, @NonNull TextView tvParamsTitle) {
    this.rootView = rootView;
    this.llParams = llParams;
    this.llContent = llContent;
    this.tvParamsContent = tvParamsContent;
    this.tvParamsTitle = tvParamsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondParamsSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondParamsSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so `inflate` returns the item root for `bind` instead of `parent`.
    View root = inflater.inflate(R.layout.item_second_params_special, parent, false);
    if (attachToParent) {
      // `parent` must be non-null when `attachToParent` is true, or this throws
      // `NullPointerException`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondParamsSpecialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The reported id follows lookup order, `llParams`, then `tvParamsContent`, then
    // `tvParamsTitle`; with only `tvParamsContent` absent, `id` is `tvParamsContent` at the break.
    missingId: {
      id = R.id.llParams;
      LinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvParamsContent;
      // Declared as `PririlixMediumBoldTextView`, so a plain `TextView` with this id fails the
      // cast rather than counting as missing.
      PririlixMediumBoldTextView tvParamsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsContent == null) {
        break missingId;
      }

      id = R.id.tvParamsTitle;
      TextView tvParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; `rootView` is passed both as the root and,
      // through `llContent`, as a field.
      return new ItemSecondParamsSpecialBinding((LinearLayout) rootView, llParams, llContent,
          tvParamsContent, tvParamsTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
