/*
 * Binds the abnormal second-params item, a `LinearLayout` root holding a params container, a bold
 * content text and a title text. `inflate` creates the view from `item_second_params_abnormal` and
 * defers to `bind`. `bind` resolves the three children by id and reuses the root itself as
 * `llContent`. A missing child makes `bind` throw `NullPointerException` naming that id, so a
 * layout edit that renames or drops one of these ids fails at bind time rather than at first use.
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

public final class ItemSecondParamsAbnormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParams;

  /**
   * Same object as `rootView`; `bind` takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PririlixMediumBoldTextView tvParamsContent;

  @NonNull
  public final TextView tvParamsTitle;

  private ItemSecondParamsAbnormalBinding(@NonNull LinearLayout rootView,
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
  public static ItemSecondParamsAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondParamsAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; attaching happens below so `bind` gets the inflated
    // root rather than `parent`, which must then be non-null.
    View root = inflater.inflate(R.layout.item_second_params_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondParamsAbnormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If `llParams` and `tvParamsTitle` were both absent, `id` still holds `llParams`'s id at the
    // break, so the message names `llParams`.
    missingId: {
      id = R.id.llParams;
      LinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      // Assigned between lookups without touching `id`, so it can never be the reported missing
      // view; only a root that is not a `LinearLayout` fails here, with `ClassCastException`.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvParamsContent;
      // The declared type fixes the cast, so a view of another class under this id throws
      // `ClassCastException` instead of the missing-view error.
      PririlixMediumBoldTextView tvParamsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsContent == null) {
        break missingId;
      }

      id = R.id.tvParamsTitle;
      TextView tvParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsTitle == null) {
        break missingId;
      }

      return new ItemSecondParamsAbnormalBinding((LinearLayout) rootView, llParams, llContent,
          tvParamsContent, tvParamsTitle);
    }
    // Converts the last id attempted into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
