/*
 * Binds the picture second-params item, where a `RecyclerView` takes the place of the normal
 * item's content text. `inflate` loads `item_second_params_pic` and calls `bind`. `bind` finds
 * `llParams`, `rvPic` and `tvParamsTitle` by id, uses the root as `llContent`, and throws
 * `NullPointerException` with the resource name of the first missing id. The binding sets nothing
 * on the views it stores.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemSecondParamsPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParams;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Only found and stored here; no adapter or layout manager is assigned by this class.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvParamsTitle;

  private ItemSecondParamsPicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParams,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvPic,
      @NonNull TextView tvParamsTitle) {
    this.rootView = rootView;
    this.llParams = llParams;
    this.llContent = llContent;
    this.rvPic = rvPic;
    this.tvParamsTitle = tvParamsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondParamsPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondParamsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so `bind` receives the item root; `parent` must not be null when
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.item_second_params_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondParamsPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is `llParams`, `rvPic`, `tvParamsTitle`; a layout missing both `rvPic` and
    // `tvParamsTitle`, for example, reports `rvPic`.
    missingId: {
      id = R.id.llParams;
      LinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      // Alias of the root, so `llContent` and `getRoot()` return the same view, and no id is
      // checked for it.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rvPic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvParamsTitle;
      TextView tvParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsTitle == null) {
        break missingId;
      }

      return new ItemSecondParamsPicBinding((LinearLayout) rootView, llParams, llContent, rvPic,
          tvParamsTitle);
    }
    // Turns the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
