/*
 * Binds the normal second-params item, whose content and title are both plain `TextView`s.
 * `inflate` creates the view from `item_second_params_normal` and calls `bind`. `bind` finds
 * `llParams`, `tvParamsContent` and `tvParamsTitle` by id and reuses the root `LinearLayout` as
 * `llContent`. It throws `NullPointerException` naming the first id it cannot find.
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

public final class ItemSecondParamsNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParams;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvParamsContent;

  @NonNull
  public final TextView tvParamsTitle;

  private ItemSecondParamsNormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParams, @NonNull LinearLayout llContent,
      @NonNull TextView tvParamsContent, @NonNull TextView tvParamsTitle) {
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
  public static ItemSecondParamsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondParamsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so `bind` gets the item root; `parent` must be non-null
    // when `attachToParent` is true.
    View root = inflater.inflate(R.layout.item_second_params_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondParamsNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // `id` is overwritten before each lookup; with only `tvParamsTitle` absent, the first lookups
    // pass and the break leaves `id` at `tvParamsTitle`.
    missingId: {
      id = R.id.llParams;
      LinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvParamsContent;
      // The declared type drives the generic cast, so a view under this id that is not a
      // `TextView` throws `ClassCastException` rather than being reported missing.
      TextView tvParamsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsContent == null) {
        break missingId;
      }

      id = R.id.tvParamsTitle;
      TextView tvParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsTitle == null) {
        break missingId;
      }

      // The cast of the root succeeds only for a `LinearLayout`.
      return new ItemSecondParamsNormalBinding((LinearLayout) rootView, llParams, llContent,
          tvParamsContent, tvParamsTitle);
    }
    // Converts the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
