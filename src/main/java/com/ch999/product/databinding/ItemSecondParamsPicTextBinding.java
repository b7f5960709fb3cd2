/*
 * Binds the picture-and-text second-params item: an `RCImageView`, the params container and two
 * text views under a `LinearLayout` root. `inflate` loads `item_second_params_pic_text` and hands
 * the root to `bind`. `bind` looks up `ivPic`, `llParams`, `tvParamsContent` and `tvParamsTitle`
 * by id in that order and uses the root as `llContent`. The first id that cannot be found ends
 * `bind` with `NullPointerException` naming it.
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
import com.gcssloop.widget.RCImageView;

public final class ItemSecondParamsPicTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final LinearLayout llParams;

  /**
   * Same object as `rootView`.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvParamsContent;

  @NonNull
  public final TextView tvParamsTitle;

  private ItemSecondParamsPicTextBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivPic, @NonNull LinearLayout llParams, @NonNull LinearLayout llContent,
      @NonNull TextView tvParamsContent, @NonNull TextView tvParamsTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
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
  public static ItemSecondParamsPicTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondParamsPicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so `bind` gets the item root; a true `attachToParent` then adds it to
    // `parent`, which must be non-null.
    View root = inflater.inflate(R.layout.item_second_params_pic_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondParamsPicTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // `ivPic` is looked up first, so a layout without it fails before any other view is checked,
    // even if others are also missing.
    missingId: {
      id = R.id.ivPic;
      // Resolved with the `RCImageView` type; a view of a different class under this id gives
      // `ClassCastException`, not the missing-view error.
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llParams;
      LinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be the reported id.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvParamsContent;
      TextView tvParamsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsContent == null) {
        break missingId;
      }

      id = R.id.tvParamsTitle;
      TextView tvParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor order, where `ivPic` comes before `llParams`.
      return new ItemSecondParamsPicTextBinding((LinearLayout) rootView, ivPic, llParams, llContent,
          tvParamsContent, tvParamsTitle);
    }
    // The message uses the resource name of the id that was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
