/*
 * Binds the new-degree second-params item, which has the bold content text and title of the
 * abnormal item plus an extra plain `View`, `viewLine`. `inflate` loads
 * `item_second_params_new_degree` and calls `bind`. `bind` resolves `llParams`, `tvParamsContent`,
 * `tvParamsTitle` and `viewLine` by id in that order and takes `llContent` from the root. Any
 * absent id makes `bind` throw `NullPointerException` with that id's resource name, so all four
 * must exist in the layout.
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

public final class ItemSecondParamsNewDegreeBinding implements ViewBinding {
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

  /**
   * Typed as plain `View`, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemSecondParamsNewDegreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParams, @NonNull LinearLayout llContent,
      @NonNull PririlixMediumBoldTextView tvParamsContent, @NonNull TextView tvParamsTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llParams = llParams;
    this.llContent = llContent;
    this.tvParamsContent = tvParamsContent;
    this.tvParamsTitle = tvParamsTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondParamsNewDegreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondParamsNewDegreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when `attachToParent` is true the root is added to `parent`
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.item_second_params_new_degree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondParamsNewDegreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There are four lookups here against three in the normal item, so a layout lacking only
    // `viewLine` passes the first three and then fails naming `viewLine`.
    missingId: {
      id = R.id.llParams;
      LinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      // `llContent` is the root itself, not a child, so it needs no id check.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvParamsContent;
      PririlixMediumBoldTextView tvParamsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsContent == null) {
        break missingId;
      }

      id = R.id.tvParamsTitle;
      TextView tvParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All fields are final and set once here; `llContent` and the `getRoot()` result are the
      // same object.
      return new ItemSecondParamsNewDegreeBinding((LinearLayout) rootView, llParams, llContent,
          tvParamsContent, tvParamsTitle, viewLine);
    }
    // The message carries the resource name of the last id assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
